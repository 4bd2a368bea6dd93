package app.caching

/**
 * Keys and values are non-null, so a null from get always means no cached value.
 */
interface SuspendingCache<InK : Any, OutV : Any> {

    /**
     * Adds a mapping from the given [key] to the given [value].
     */
    suspend fun put(key: InK, value: OutV)

    /**
     * Returns the cached value of the given [key], or null if there is none.
     */
    suspend fun get(key: InK): OutV?
}
