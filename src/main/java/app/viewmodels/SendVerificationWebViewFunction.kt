/*
 * A no-argument function object that sends the open-verification web view event for its captured
 * session.
 */
package app.viewmodels

import com.belmenix.app.entities.domain.Session

class SendVerificationWebViewFunction(
    private val session: Session,
    private val settingsViewModel: SettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        sendOpenVerificationWebViewEvent(session, settingsViewModel)
    }
}
