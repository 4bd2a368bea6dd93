/*
 * Applies each emitted authentication flag to the cache state under its read-write lock. True
 * marks the state authenticated; false marks it unauthenticated and empties lruMap. Each branch
 * first tries the write lock without waiting. If that fails and the read lock can be taken, it
 * returns early when the state already matches; otherwise it blocks on the write lock. A null
 * state is left untouched.
 */
package app.caching

import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.FlowCollector

internal class CacheSessionCollector<T>(private val cache: SessionLruCacheWithLifetime<Any, Any>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for any value that is not a Boolean, because T is not
        // checked.
        val authenticated = value as Boolean
        val writeLock = cache.lock.writeLock()
        if (authenticated) {
            // Set authenticated state.
            if (writeLock.tryLock()) {
                try {
                    cache.state?.authenticated = true
                } finally {
                    writeLock.unlock()
                }
            } else {
                val readLock = cache.lock.readLock()
                if (readLock.tryLock()) {
                    try {
                        // A null state compares as not false, so it also returns here. Only a
                        // state known to be unauthenticated goes on to take the write lock.
                        if (cache.state?.authenticated != false) return
                    } finally {
                        readLock.unlock()
                    }
                }
                cache.lock.writeLock().withLock {
                    cache.state?.authenticated = true
                }
            }
        } else {
            // Set unauthenticated state and clear the cache.
            if (writeLock.tryLock()) {
                try {
                    cache.state?.apply {
                        authenticated = false
                        lruMap.clear()
                    }
                } finally {
                    writeLock.unlock()
                }
            } else {
                val readLock = cache.lock.readLock()
                if (readLock.tryLock()) {
                    try {
                        if (cache.state?.authenticated != true) return
                    } finally {
                        readLock.unlock()
                    }
                }
                cache.lock.writeLock().withLock {
                    cache.state?.apply {
                        authenticated = false
                        lruMap.clear()
                    }
                }
            }
        }
    }
}
