/*
 * Receives any BetSlipEvent and ignores it.
 */
package app.quickbet.ui

import app.eventlist.BetSlipEvent

class NoOpEventHandler : (BetSlipEvent) -> Unit {
    override fun invoke(event: BetSlipEvent) {
    }
}
