/*
 * Replaces the dialog job that the replacer currently holds with a new one, then suspends until
 * the new dialog produces a result. The new job is created lazily, published into the replacer's
 * job reference by compare-and-set, and only then started. Once running, it cancels and joins the
 * old job before showing its own dialog. Showing happens on the main dispatcher: a DialogHandle
 * carrying a one-shot result callback is set on the host state, and the coroutine waits for that
 * callback.
 */
package app.dialog2

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ReplaceDialogCoroutine(
    private val dialogReplacer: DialogHostStateImpl.DialogReplacerImpl,
    private val hostState: DialogHostStateImpl,
    private val dialogType: DialogType<Any?, Any?>,
    private val data: Any?
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Shared by every call made through the same replacer; it is read with get and swapped
        // with compareAndSet.
        val job = dialogReplacer.jobRef
        val e = DialogHostStateImpl.DialogCancelledException("Dialog replaced")
        val newJob =
            ReplaceDialogAwaitCoroutine(hostState, dialogType, data)

        var currentJob: Job? = job.get()
        val previousJob = currentJob
        // LAZY start keeps the body from running before it is published, so a losing candidate can
        // be cancelled without having touched any dialog.
        var newJob1: Deferred<Any?> = scope.async(
            context = EmptyCoroutineContext,
            start = CoroutineStart.LAZY
        ) {
            // DialogCancelledException tells CancelReplaceHandler not to clear the handle. The join
            // lets the old dialog finish before the new handle is set.
            previousJob?.cancel(e)
            previousJob?.join()
            newJob(this)
        }

        // Publish the new job; if another job got in first, rebuild it against that one and retry
        while (!job.compareAndSet(currentJob, newJob1)) {
            val job1 = job.get()
            // Example: this call expected job A, but another caller published B; the candidate
            // built to cancel A is dropped and rebuilt to cancel B.
            if (job1 != currentJob) {
                newJob1.cancel()
                newJob1 = scope.async(
                    context = EmptyCoroutineContext,
                    start = CoroutineStart.LAZY
                ) {
                    job1?.cancel(e)
                    job1?.join()
                    newJob(this)
                }
            }
            currentJob = job1
        }
        newJob1.start()
        // After the loop, currentJob is the job that was replaced; cancelling it here takes effect
        // at once instead of waiting for the new job's body to run.
        currentJob?.cancel(e)

        // Throws if the new job is cancelled, for example when a later call replaces this dialog.
        val await = newJob1.await()
        return await
    }

    /**
     * Shows the dialog on the main dispatcher.
     */
    private class ReplaceDialogAwaitCoroutine(
        private val hostState: DialogHostStateImpl,
        private val dialogType: DialogType<Any?, Any?>,
        private val data: Any?
    ) {
        suspend operator fun invoke(scope: CoroutineScope): Any? {
            return withContext(Dispatchers.Main.immediate) {
                ShowDialogCoroutine(hostState, dialogType, data).invoke()
            }
        }

        private class ShowDialogCoroutine(
            private val hostState: DialogHostStateImpl,
            private val dialogType: DialogType<Any?, Any?>,
            private val data: Any?
        ) {

            suspend operator fun invoke(): Any? {
                return suspendCancellableCoroutine { cont ->
                    var resumed = false

                    // Only the first result resumes the coroutine; later calls are ignored, since
                    // resuming the continuation twice would throw.
                    val resumeIfAlive: (Any?) -> Unit = {
                        if (!resumed) {
                            resumed = true
                            cont.resume(it)
                        }
                    }

                    val handle = DialogHandle(
                        dialogType,
                        data,
                        resumeIfAlive
                    )

                    // The host shows this handle until a result arrives or cancellation clears it.
                    hostState.setCurrentHandle(handle)
                    cont.invokeOnCancellation(CancelReplaceHandler(hostState))
                }
            }

        }
    }
}
