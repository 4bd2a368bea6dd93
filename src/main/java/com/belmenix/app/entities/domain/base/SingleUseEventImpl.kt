/*
 * Runs use's block at most once per instance: a Mutex serialises callers, and the first call that
 * completes clears it, so later callers get null.
 */
package com.belmenix.app.entities.domain.base

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal data class SingleUseEventImpl<T : Any>(
    override val content: T,
) : SingleUseEvent<T> {
    // Cleared after the first completed use; later calls get null.
    @Volatile
    private var mutex: Mutex? = Mutex()

    override suspend fun <R> use(block: suspend (value: T) -> R): R? = mutex?.withLock {
        // Callers that were waiting on the lock recheck here, because the earlier holder may have
        // cleared the mutex.
        if (mutex == null) return@withLock null
        // If block throws, the mutex is not cleared, so a later call can run it again.
        block(content).also { mutex = null }
    }

    override fun toString(): String {
        val state = when (mutex?.isLocked) {
            false -> "unused"
            true -> "currently being used"
            null -> "used"
        }
        return "SingleUseEvent($state, content = $content)"
    }
}
