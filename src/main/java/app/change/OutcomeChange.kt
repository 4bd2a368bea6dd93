/*
 * Carries an outcome's new locked flag, its new odds and a flag named up.
 */
package app.change

import com.belmenix.app.entities.domain.Odds

data class OutcomeChange(
    val newLocked: Boolean,
    val newOdds: Odds,
    val up: Boolean,
)
