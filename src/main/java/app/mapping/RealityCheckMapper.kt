/*
 * Turns the reality check answer into its three texts, failing the mapping when alraDorIn is -1.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.RealityCheck
import com.belmenix.app.entities.dto.RealityCheckDto

class RealityCheckMapper : Mapper<RealityCheckDto, RealityCheck> {
    override fun map(context: MappingContext, input: RealityCheckDto): RealityCheck {
        val realityCheckIn = input.alraDorIn
        // Only exactly -1 fails; null and every other value pass.
        if (realityCheckIn != null && realityCheckIn == -1) {
            context.fail("The value of the property `alraDorIn` is -1")
        }
        // A missing message, loss or win becomes an empty string.
        return RealityCheck(input.message.orEmpty(), input.loss.orEmpty(), input.win.orEmpty())
    }
}
