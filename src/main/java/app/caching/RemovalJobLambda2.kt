package app.caching

import java.util.UUID
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits [delayMillis], then lets [cache] remove the entry for [key] on behalf of the removal job [jobId].
 * @param key The key whose entry this removal job was created for.
 */
internal fun removalJobBlock(
    delayMillis: Long,
    cache: SessionLruCacheWithLifetime<Any, Any>,
    key: Any,
    jobId: UUID,
): suspend CoroutineScope.() -> Unit = removalJob@{
    // The delay holds no lock, so the entry can be replaced or removed while this job waits.
    delay(delayMillis)
    val writeLock = cache.lock.writeLock()
    if (writeLock.tryLock()) {
        try {
            cache.removeValueForJob(jobId, key)
        } finally {
            writeLock.unlock()
        }
    } else {
        val readLock = cache.lock.readLock()
        if (readLock.tryLock()) {
            try {
                val state = cache.state ?: return@removalJob
                // Null when the key has no entry or the entry has no removal job data.
                val entryJobId = state.lruMap[key]?.removalJobData?.jobId
                // Nothing to do if the entry no longer belongs to this job and the job is not pending.
                if (entryJobId != jobId && !state.pendingRemovalJobIds.contains(jobId)) return@removalJob
            } finally {
                readLock.unlock()
            }
        }
        // The check above may be stale by now, so removeValueForJob gets both jobId and key under
        // the write lock.
        cache.lock.writeLock().withLock {
            cache.removeValueForJob(jobId, key)
        }
    }
}
