package app.quickbet.ui

import app.eldania.BaseUrl
import app.eventlist.JalveDorEvent

/**
 * Turns a payin URL callback into an ErrorDepositTextClick event on onEvent.
 */
internal class PayinEventAdapter(
    private val onEvent: (JalveDorEvent) -> Unit,
) : (BaseUrl) -> Unit {
    override fun invoke(payinUrl: BaseUrl) {
        onEvent(JalveDorEvent.ErrorDepositTextClick(payinDestinationUrl = payinUrl))
    }
}
