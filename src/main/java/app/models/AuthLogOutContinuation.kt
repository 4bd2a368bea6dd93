package app.models

/**
 * Private to this file; forwards to logOut with false and nothing else.
 */
private suspend fun AuthenticationModelImpl.authLogOutContinuation() {
    logOut(false)
}
