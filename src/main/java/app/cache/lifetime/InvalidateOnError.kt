/*
 * Handles any error by disabling the given cache; with its map set to null, gets return null and
 * puts store nothing.
 */
package app.cache.lifetime

import kotlin.concurrent.withLock

internal class InvalidateOnError<K, V>(
    private val cache: InMemoryLruCacheWithLifetime<K, V>
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        cache.lock.writeLock().withLock {
            cache.map = null
        }
    }
}
