package handlers

import app.events.SmsVerificationAction
import app.events.ViewEvent

/** The SMS screen's resend click: asks for a new code. */
internal class ResendCodeAction(
    private val kind: Int,
    private val onViewEvent: (ViewEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onViewEvent(SmsVerificationAction.RequestNewSmsCode)
    }
}
