/*
 * Turns a payin URL callback into an ErrorDepositTextClick event carrying that URL.
 */
package app.quickbet.ui

import okhttp3.HttpUrl
import app.eventlist.BetSlipEvent

internal class PayinEventAdapter(
    private val onEvent: (BetSlipEvent) -> Unit,
) : (HttpUrl) -> Unit {
    override fun invoke(payinUrl: HttpUrl) {
        onEvent(BetSlipEvent.ErrorDepositTextClick(payinDestinationUrl = payinUrl))
    }
}
