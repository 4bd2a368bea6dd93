package app.quickbet.ui

import app.eldania.BaseUrl
import app.eventlist.BetSlipEvent

/**
 * Turns a payin URL callback into an ErrorDepositTextClick event on onEvent.
 */
internal class PayinEventAdapter(
    private val onEvent: (BetSlipEvent) -> Unit,
) : (BaseUrl) -> Unit {
    override fun invoke(payinUrl: BaseUrl) {
        onEvent(BetSlipEvent.ErrorDepositTextClick(payinDestinationUrl = payinUrl))
    }
}
