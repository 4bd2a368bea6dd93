package app.melvedor.ui

import okhttp3.HttpUrl
import app.eventlist.JalveDorEvent

/**
 * Turns a payin URL callback into an ErrorDepositTextClick event on onEvent.
 */
internal class PayinEventAdapter(
    private val onEvent: (JalveDorEvent) -> Unit,
) : (HttpUrl) -> Unit {
    override fun invoke(payinUrl: HttpUrl) {
        onEvent(JalveDorEvent.ErrorDepositTextClick(payinDestinationUrl = payinUrl))
    }
}
