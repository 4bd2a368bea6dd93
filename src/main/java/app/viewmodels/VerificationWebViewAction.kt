/*
 * Callable action that passes its session and settingsViewModel to
 * sendOpenVerificationWebViewEvent when invoked.
 */
package app.viewmodels

import com.belmenix.app.entities.domain.Session

class VerificationWebViewAction(
    val session: Session,
    val settingsViewModel: SettingsViewModel
) : () -> Unit {
    override fun invoke() {
        sendOpenVerificationWebViewEvent(session, settingsViewModel)
    }
}
