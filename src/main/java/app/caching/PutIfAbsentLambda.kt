package app.caching

import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope

/**
 * If there is no [SessionLruCacheWithLifetime.CacheState.lruMap] entry for [key], adds a mapping from the given [key] to the given [value].
 */
internal fun putIfAbsentBlock(
    cache: SessionLruCacheWithLifetime<Any, Any>,
    key: Any,
    value: Any,
): suspend CoroutineScope.() -> Unit = putIfAbsent@{
    // When the write lock is free, insert directly without the read-lock pre-check.
    val writeLock = cache.lock.writeLock()
    if (writeLock.tryLock()) {
        try {
            cache.putIfAbsentUnsynchronized(key, value)
        } finally {
            writeLock.unlock()
        }
    } else {
        val readLock = cache.lock.readLock()
        if (readLock.tryLock()) {
            try {
                val state = cache.state
                // Nothing to add while unauthenticated or if the key is already cached.
                if (state == null || !state.authenticated || state.lruMap.containsKey(key)) return@putIfAbsent
            } finally {
                readLock.unlock()
            }
        }
        // The read lock is already released, and the state may have changed since the check, so
        // the insert decides again under the write lock.
        cache.lock.writeLock().withLock {
            cache.putIfAbsentUnsynchronized(key, value)
        }
    }
}
