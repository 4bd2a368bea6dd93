/*
 * Wraps a click callback together with a bet, so that calling it passes that bet's id to the
 * callback.
 */
package app.bets.list

import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.domain.BetId
import kotlin.Unit

private class BetIdClickAction(
    private val onClick: (BetId) -> Unit,
    private val bet: Bet
) : () -> Unit {
    override fun invoke() {
        onClick(bet.id)
    }
}
