/*
 * Keeps one private odds EntityMapping and exposes that same instance through an Odds companion
 * extension property and through OddsMappers.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.Odds

private val oddsMapping: EntityMapping<Double, Odds> = EntityMapping(OddsMapper(), Odds::class.java)

val Odds.Companion.Mapping: EntityMapping<Double, Odds>
    get() = oddsMapping

object OddsMappers {
    val oddsMapper: EntityMapping<Double, Odds> get() = oddsMapping
}
