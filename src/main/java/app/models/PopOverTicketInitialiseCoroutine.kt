/*
 * Passes each authentication change from the session events to resetForm, suspending while it
 * collects.
 */
package app.models

import app.session.authenticationChanges
import app.util.AuthenticationChangeListener

internal suspend fun PopOverTicketModel.initialise() {
    sessionModel.events
        .authenticationChanges()
        .collect(AuthenticationChangeListener(::resetForm))
}
