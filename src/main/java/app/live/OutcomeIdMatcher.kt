/*
 * Predicate that matches an Outcome whose id equals the given outcome id.
 */
package app.live

import com.belmenix.app.entities.domain.event.live.Outcome

internal class OutcomeIdMatcher(private val outcomeId: Int) : (Outcome) -> Boolean {
    override fun invoke(outcome: Outcome): Boolean = outcome.id == outcomeId
}
