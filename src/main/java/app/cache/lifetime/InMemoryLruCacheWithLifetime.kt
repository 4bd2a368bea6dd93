package app.cache.lifetime

import app.caching.NullableValidityDurationAdapter
import app.caching.SuspendingCache
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

/**
 * An in-memory cache with an eviction policy based on the *Least Recently Used* principle.
 * Data is kept until its validity duration elapses or its bucket is full.
 *
 * @param coroutineScope The scope on which invalidation timers run.
 * @param coroutineDispatcher Where all data operations will take place.
 * @param maxSize Inclusive maximum number of entries before an item is evicted.
 * @param determineValidityDurationFrom Computes how long an entry stays valid.
 * @param K Type of the keys.
 * @param V Type of the values.
 */
internal class InMemoryLruCacheWithLifetime<K, V>(
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val maxSize: Int,
    private val determineValidityDurationFrom: NullableValidityDurationAdapter<K, V>
) : SuspendingCache<K, V> {

    init {
        // At least 1, so the maxSize - 1 passed to evictOldest is never negative.
        require(maxSize >= 1) {
            "An LRU cache's maximum size must be greater than or equal to 1"
        }
    }

    internal val lock = ReentrantReadWriteLock()
    /**
     * Access-ordered, so get refreshes recency. Set to null by InvalidateOnError; after that
     * nothing is stored or returned.
     */
    internal var map:LinkedHashMap<K, V>? = LinkedHashMap(maxSize, 0.75F, true)

    private fun putIfAbsentUnsynchronized(
        key:K,
        value:V
    ) {
        // This will be null once an error occurs
        val targetMap = map
        // An existing key keeps its value and its original expiry timer.
        if (targetMap != null && !targetMap.containsKey(key)) {
            // Determine its lifetime
            val validityDuration = determineValidityDurationFrom(key, value)
            // A zero or negative duration means the value is not cached and nothing is evicted.
            // maxSize - 1 leaves room for the entry added next.
            if (validityDuration.isPositive()) {
                // Trim excess elements to make room
                targetMap.evictOldest(maxSize - 1)
                // Do the work
                targetMap[key] = value
                // Launch an expiry job
                if (!validityDuration.isInfinite()) {
                    // Expiry jobs are not tracked; if coroutineScope is cancelled first, the entry
                    // stays until evicted. Infinite durations start no job.
                    coroutineScope.launch {
                        // Wait...
                        delay(validityDuration)
                        // ...and timeout
                        val writeLock = lock.writeLock()
                        if (writeLock.tryLock()) {
                            try {
                                map?.remove(key)
                            }
                            finally {
                                writeLock.unlock()
                            }
                        }
                        else {
                            // Reached when another thread holds a lock; the read check avoids
                            // blocking when the key is already gone or the map is null.
                            val readLock = lock.readLock()
                            if (readLock.tryLock()) {
                                val skip = try {
                                    // Nothing left to remove – get out of the way
                                    map?.containsKey(key) != true
                                }
                                finally {
                                    readLock.unlock()
                                }
                                if (skip) {
                                    return@launch
                                }
                            }
                            // Force our way onto the write lock
                            writeLock.lock()
                            // The map may have been nulled or the key removed since the check,
                            // hence the safe call.
                            try {
                                map?.remove(key)
                            }
                            finally {
                                writeLock.unlock()
                            }
                        }
                    }
                }
            }
        }
    }

    override suspend fun get(key: K): V? = withContext(coroutineDispatcher) {
        lock.writeLock().withLock {
            map?.get(key)
        }
    }

    override suspend fun putIfAbsent(
        key: K,
        value: V
    ): Unit = withContext(coroutineDispatcher) {
        val writeLock = lock.writeLock()
        if (writeLock.tryLock()) {
            try {
                putIfAbsentUnsynchronized(key, value)
            }
            finally {
                writeLock.unlock()
            }
        }
        else {
            val readLock = lock.readLock()
            if (readLock.tryLock()) {
                // A null map counts as present, since nothing can be stored after an error.
                val skip = try {
                    // Another thread is adding the data – get out of the way
                    map?.containsKey(key) ?: true
                }
                finally {
                    readLock.unlock()
                }
                if (skip) {
                    return@withContext
                }
            }
            // Force our way onto the write lock
            writeLock.lock()
            try {
                // putIfAbsentUnsynchronized checks the key again, covering an insert made while
                // waiting for the lock.
                putIfAbsentUnsynchronized(key, value)
            }
            finally {
                writeLock.unlock()
            }
        }
    }
}
