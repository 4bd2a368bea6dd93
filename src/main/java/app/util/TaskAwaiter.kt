/*
 * Suspends until a Play services Task finishes, returning its result, rethrowing its exception, or
 * throwing CancellationException when cancelled; a task already complete is answered without
 * suspending, otherwise a TaskContinuationListener resumes the coroutine.
 */
package app.util

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

object TaskAwaiter {
    suspend fun <T : Any> Task<T>.awaitTask(): T {
        if (isComplete) {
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

        return suspendCancellableCoroutine { continuation ->
            addOnCompleteListener(TaskContinuationListener(this, continuation))
        }
    }
}
