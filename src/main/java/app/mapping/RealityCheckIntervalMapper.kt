/*
 * Turns a reality check interval from the API into a domain interval made of a Duration and a
 * caption. The mapping fails through the context when either property is absent.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.RealityCheckInterval
import com.belmenix.app.entities.dto.RealityCheckIntervalDto
import kotlin.time.Duration.Companion.minutes

class RealityCheckIntervalMapper : Mapper<RealityCheckIntervalDto, RealityCheckInterval> {
    /**
     * with(context) lets requireProperty read straight from the context, so the dto parameter
     * itself is never read here.
     */
    override fun map(context: MappingContext, dto: RealityCheckIntervalDto): RealityCheckInterval = with(context) {
        // Both fields are required; intervalInMinutes becomes a Duration, e.g. 15 gives 15
        // minutes.
        return RealityCheckInterval(
            requireProperty(RealityCheckIntervalDto::intervalInMinutes).minutes,
            requireProperty(RealityCheckIntervalDto::caption)
        )
    }
}
