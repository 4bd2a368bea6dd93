/*
 * Assembles a prematch Outcome from its DTO, pulling each required field through the mapping
 * context and the odds through the shared Odds mapping.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.Odds
import com.belmenix.app.entities.domain.event.prematch.Outcome
import com.belmenix.app.entities.dto.prematch.OutcomeDto

class OutcomeMapper : Mapper<OutcomeDto, Outcome> {
    override fun map(context: MappingContext, input: OutcomeDto): Outcome {
        return Outcome(
            id = context.requireProperty<Number>(OutcomeDto::id).toInt(),
            tip = context.requireProperty<String>(OutcomeDto::tip),
            tipText = input.tipText,
            name = context.requireProperty<String>(OutcomeDto::name),
            odds = context.mapNestedProperty(OutcomeDto::odd, Odds.Mapping),
            row = context.requireProperty<Number>(OutcomeDto::row).toInt(),
            column = context.requireProperty<Number>(OutcomeDto::column).toInt(),
        )
    }
}
