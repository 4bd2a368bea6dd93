package app.models

/**
 * Private to this file; forwards to the log-out (setActive, whose false is a user's log-out, not an
 * automatic one) and nothing else.
 */
private suspend fun AuthenticationModelImpl.authLogOutContinuation() {
    setActive(false)
}
