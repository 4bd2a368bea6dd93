package app.session

/** Interface that takes care of caching the [SessionInfo] entries */
internal interface SessionCache {
    /** Get the session id */
    fun getSessionId(): String

    /**
     * Get the cached sessions
     *
     * @return map of sessions keyed by id
     */
    fun getSessions(): Map<String, SessionInfo>

    /**
     *  Merge the given sessions with the cached values and return the result
     *
     *  @param sessions sessions to merge, or null
     *  @return the merged sessions
     */
    fun mergeSessions(sessions: Map<String, SessionInfo>?): Map<String, SessionInfo>

    /**
     * Saves the given sessions
     *
     *  @param sessions sessions keyed by id
     */
    fun saveSessions(sessions: Map<String, SessionInfo>): Boolean

    /**
     * Removes the given sessions
     *
     * @param sessions sessions keyed by id
     */
    fun removeSessions(sessions: Map<String, SessionInfo>): Boolean

    /** Clears the cache */
    fun clear()
}
