/*
 * Builds a live Score from its DTO by requiring each of its five fields through the mapping
 * context, using property references stored in ScoreMappers' accessor objects.
 */
package app.mapping

import app.mapping2.MappingContext
import app.mapping2.Mapper
import com.belmenix.app.entities.domain.event.live.Score
import com.belmenix.app.entities.dto.live.ScoreDto

class ScoreMapper : Mapper<ScoreDto, Score> {

    override fun map(context: MappingContext, input: ScoreDto): Score {
        return Score(
            key = context.requireProperty<String>(ScoreMappers.ScoreKeyAccessor.instance),
            name = context.requireProperty<String>(ScoreMappers.ScoreNameAccessor.instance),
            value = context.requireProperty<String>(ScoreMappers.ScoreValueAccessor.instance),
            main = context.requireProperty<Boolean>(ScoreMappers.ScoreMainAccessor.instance),
            order = context.requireProperty<Number>(ScoreMappers.ScoreOrderAccessor.instance).toInt(),
        )
    }
}
