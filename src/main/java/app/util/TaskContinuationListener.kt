/*
 * Resumes a coroutine when a Play services Task completes, reading the task it was built with.
 */
package app.util

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class TaskContinuationListener<TResult : Any>(
    val task: Task<TResult>,
    val continuation: CancellableContinuation<TResult>
) : OnCompleteListener<TResult> {
    override fun onComplete(it: Task<TResult>) {
        // The exception is checked before the cancelled flag, matching awaitTask's order for a
        // task already complete.
        val exception = task.exception
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel()
            } else {
                continuation.resume(task.result)
            }
        } else {
            continuation.resumeWithException(exception)
        }
    }
}
