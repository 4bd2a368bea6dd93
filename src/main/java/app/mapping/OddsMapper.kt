/*
 * Turns a Double into decimal Odds via the Odds companion's toDecimalOddsOrNull, sending a null
 * result to context.fail.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.Odds

class OddsMapper : Mapper<Double, Odds> {
    override fun map(context: MappingContext, input: Double): Odds {
        return with(Odds) { input.toDecimalOddsOrNull() } ?: context.fail("Decimal odds floating point number must not be NaN")
    }
}
