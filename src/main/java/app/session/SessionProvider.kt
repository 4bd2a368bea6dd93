package app.session

interface SessionProvider {

    /**
     * Callers can read this property but never assign it.
     */
    val sessionState : SessionState
}
