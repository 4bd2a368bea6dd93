/*
 * LRU cache holding at most maxSize entries in an access-ordered LinkedHashMap, where each entry
 * with a finite lifetime owns a lazily started coroutine that deletes it after that lifetime.
 * Every access to state runs on coroutineDispatcher under the write lock, including the delayed
 * removal. A null state disables the cache, and values are stored only while the state's
 * isAuthenticated flag, taken from the session at construction, is true.
 */
package app.caching

import com.belmenix.app.entities.domain.Session
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lru.LruEvictor
import lru.LruMapView
import java.util.UUID
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

class SessionLruCacheWithLifetime<K : Any, V : Any>(

    val coroutineScope: CoroutineScope,

    val coroutineDispatcher: CoroutineDispatcher,

    val maxSize: Int,

    /**
     * The session whose authentication state decides whether values are cached at all.
     */
    val sessionFlow: StateFlow<Session>,

    /**
     * Determines the lifetime of each entry from its key and value.
     *
     * Entries with a non-positive lifetime are not cached, entries with an infinite lifetime are never removed.
     */
    val determineValidityDurationFrom: ValidityDurationAdapter,

) : SuspendingCache<K, V> {

    init {
        require(maxSize >= 1) { "An LRU cache's maximum size must be greater than or equal to 1" }
    }

    /**
     * Public so that handlers such as ClearCacheAction can replace state under the same lock.
     */
    val lock = ReentrantReadWriteLock()

    /**
     * The third LinkedHashMap argument, true, orders entries by access, so the first entry is
     * always the least recently used one.
     */
    var state: LruState<K, V>? = LruState(
        isAuthenticated = when (sessionFlow.value) {
            is Session.Authenticated -> true
            is Session.Unauthenticated -> false
        },
        lruMap = LinkedHashMap(maxSize, 0.75f, true),
        removalJobIds = HashSet(),
    )

    override suspend fun get(key: K): V? {
        return withContext(coroutineDispatcher) {
            // This takes the write lock, not the read lock, because get on an access-ordered
            // LinkedHashMap moves the entry to the end, which is a structural change.
            lock.writeLock().withLock {
                state?.lruMap?.get(key)?.value
            }
        }
    }

    override suspend fun put(key: K, value: V) {
        withContext(coroutineDispatcher) {
            lock.writeLock().withLock {
                setValueIfAbsent(key, value)
            }
        }
    }

    /**
     * Existing keys are never overwritten, so a repeated put keeps the first value and its
     * original removal deadline.
     */
    private fun setValueIfAbsent(key: K, value: V) {
        val state = state ?: return
        val lruMap = state.lruMap
        if (state.isAuthenticated && !lruMap.containsKey(key)) {
            val lifetime = determineValidityDurationFrom(key, value)
            if (lifetime.isPositive()) {
                // evicts the least recently used entries to make room for the new one
                LruEvictor.trimToSize(LruMapView(lruMap), maxSize - 1)
                var removalJobData: RemovalJobData? = null
                if (!lifetime.isInfinite()) {
                    var jobId: UUID
                    // The id is drawn again on a collision, so every pending removal job gets its
                    // own id in removalJobIds.
                    do {
                        jobId = UUID.randomUUID()
                    } while (state.removalJobIds.contains(jobId))
                    val removalJobId = jobId
                    // A lazy start keeps the job from firing before its entry and id are recorded,
                    // and it is started only after both.
                    val job = coroutineScope.launch(start = CoroutineStart.LAZY) {
                        delay(lifetime)
                        lock.writeLock().withLock {
                            removeValueOfJob(removalJobId, key)
                        }
                    }
                    removalJobData = RemovalJobData(removalJobId, job)
                }
                lruMap[key] = ValueState(value, removalJobData)
                if (removalJobData != null) {
                    state.removalJobIds.add(removalJobData.jobId)
                    removalJobData.job.start()
                }
            }
        }
    }

    private fun removeValueOfJob(jobId: UUID, key: K) {
        val state = state ?: return
        // the entry is only removed while it still belongs to this removal job
        LruMapView(state.lruMap).computeIfPresent(key) { _, valueState ->
            if (valueState.removalJobData?.jobId == jobId) null else valueState
        }
        // The id is dropped whether or not the entry still matched, because this job has finished
        // either way.
        state.removalJobIds.remove(jobId)
    }

    data class RemovalJobData(
        val jobId: UUID,
        val job: Job,
    )

    /**
     * removalJobIds holds the ids of removal jobs that have been started, and each job removes its
     * own id when it fires.
     */
    class LruState<K, V>(
        var isAuthenticated: Boolean,
        val lruMap: LinkedHashMap<K, ValueState<V>>,
        val removalJobIds: HashSet<UUID>,
    )

    /**
     * removalJobData is null for entries with an infinite lifetime, which no job ever removes.
     */
    data class ValueState<V>(
        val value: V,
        val removalJobData: RemovalJobData?,
    )
}
