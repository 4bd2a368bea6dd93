package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.AlraDorInterval
import com.belmenix.app.entities.dto.AlraDorIntervalDto
import kotlin.time.Duration.Companion.minutes

class AlraDorIntervalMapper : Mapper<AlraDorIntervalDto, AlraDorInterval> {
    override fun map(context: MappingContext, dto: AlraDorIntervalDto): AlraDorInterval = with(context) {
        // Both fields are required; intervalInMinutes becomes a Duration, e.g. 15 gives 15
        // minutes.
        return AlraDorInterval(
            requireProperty(AlraDorIntervalDto::intervalInMinutes).minutes,
            requireProperty(AlraDorIntervalDto::caption)
        )
    }
}
