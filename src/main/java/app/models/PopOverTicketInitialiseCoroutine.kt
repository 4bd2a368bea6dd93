package app.models

import app.util.AuthenticationChangeListener

/**
 * Suspends while the session flow is collected; resetForm reacts to authentication changes.
 */
internal suspend fun PopOverTicketModel.initialise() {
    sessionModel.sessionFlow()
        .asSnapshotStateFlow()
        .collect(AuthenticationChangeListener(::resetForm))
}
