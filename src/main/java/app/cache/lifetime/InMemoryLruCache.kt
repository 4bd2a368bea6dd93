package app.cache.lifetime

import app.caching.SuspendingCache
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

/**
 * An in-memory cache with an eviction policy based on the *Least Recently Used* principle.
 * Data is kept indefinitely unless its bucket is full.
 *
 * @param coroutineDispatcher Where all data operations will take place.
 * @param K Type of the keys.
 * @param V Type of the values.
 */
internal class InMemoryLruCache<K, V>(
    private val coroutineDispatcher: CoroutineDispatcher
) : SuspendingCache<K, V> {

    private val lock = ReentrantReadWriteLock()
    /**
     * The third argument turns on access order, so iteration starts at the least recently read or
     * written entry, which is what eviction trims first.
     */
    private val map = LinkedHashMap<K, V>(16, 0.75F, true)

    override suspend fun get(key: K): V? = withContext(coroutineDispatcher) {
        lock.writeLock().withLock {
            map[key]
        }
    }

    override suspend fun putIfAbsent(
        key: K,
        value: V
    ): Unit = withContext(coroutineDispatcher) {
        val writeLock = lock.writeLock()
        // tryLock succeeds only when no thread holds either lock; otherwise a cheaper read check
        // runs before blocking.
        if (writeLock.tryLock()) {
            try {
                // This is the ideal scenario where another thread is not adding the data
                if (!map.containsKey(key)) {
                    // Trim excess elements to make room
                    map.evictOldest(15)
                    // Do the work
                    map[key] = value
                }
            }
            finally {
                writeLock.unlock()
            }
        }
        else {
            val readLock = lock.readLock()
            // If a writer holds the lock, this fails and the code goes straight to blocking on the
            // write lock.
            if (readLock.tryLock()) {
                val skip = try {
                    // Another thread is adding the data – get out of the way
                    map.containsKey(key)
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
            // The key is checked again because another writer may have added it between the read
            // check and getting this lock.
            try {
                // This is the ideal scenario where another thread is not adding the data
                if (!map.containsKey(key)) {
                    // Trim excess elements to make room
                    map.evictOldest(15)
                    // Do the work
                    map[key] = value
                }
            }
            finally {
                writeLock.unlock()
            }
        }
    }
}
