package actions

import androidx.compose.runtime.State
import app.events.SmsVerificationAction
import app.events.ViewEvent

/** The SMS screen's confirm click: sends the typed code (read from its holder at click time) as ConfirmCode. */
internal class ConfirmCodeAction(
    private val kind: Int,
    private val onViewEvent: (ViewEvent) -> Unit,
    private val code: State<*>,
) : () -> Unit {
    override fun invoke() {
        onViewEvent(SmsVerificationAction.ConfirmCode(code.value as String))
    }
}
