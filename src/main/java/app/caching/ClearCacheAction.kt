/*
 * Completion handler that sets the cache's state to null under its write lock, which turns later
 * gets and puts into no-ops.
 */
package app.caching

import kotlin.concurrent.withLock

class ClearCacheAction(private val cache: SessionLruCacheWithLifetime<*, *>) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        cache.lock.writeLock().withLock {
            cache.state = null
        }
    }

}
