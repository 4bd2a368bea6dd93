package com.belmenix.app.utils

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Waits for the Task to complete. If the task has already completed when this call is made,
 * it will return its result. If the task has not completed, then this call will suspend.
 *
 * Note: The type of the received Task is Task<T!>! (platform type) that is equivalent of Task<T?>!
 * Returned value (i.e. the result of the task) could be null.
 * When specifying return type manually, the nullability should be aligned with possibility to get
 * null in the result
 *
 * @throws Exception the exception of the task if it failed.
 * @throws CancellationException if the task was cancelled.
 */
suspend fun <T> Task<T>.await(): T {
    // fast path
    if (isComplete) {
        // Exception is checked before isCanceled, so a failed task always rethrows its own
        // exception.
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }

    // The listener is registered only for incomplete tasks; the fast path above returns without
    // suspending.
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener {
            val e = exception
            if (e == null) {
                // Cancelling the continuation makes the awaiting caller see a
                // CancellationException.
                if (isCanceled) cont.cancel() else cont.resume(result)
            } else {
                cont.resumeWithException(e)
            }
        }
    }
}
