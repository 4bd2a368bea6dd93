package app.caching

import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the cached value of the given [key], or null if there is none.
 */
internal fun getBlock(
    cache: SessionLruCacheWithLifetime<Any, Any>,
    key: Any,
): suspend CoroutineScope.() -> Any? = {
    cache.lock.writeLock().withLock {
        // Null when there is no state, no entry for the key, or a null value.
        cache.state?.lruMap?.get(key)?.value
    }
}
