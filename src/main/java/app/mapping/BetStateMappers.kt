/*
 * Exposes the bet state mapper as a shared EntityMapping tagged with BetState's Java class.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.BetState

object BetStateMappers {
    val betStateMapper: EntityMapping<String, BetState> =
        EntityMapping(BetStateMapper(), BetState::class.java)
}
