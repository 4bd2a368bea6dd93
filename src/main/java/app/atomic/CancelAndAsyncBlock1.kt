package app.atomic

import app.dialog2.DialogHostStateImpl
import app.dialog2.ReplaceDialogAwaitCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Cancels [jobRef], if any, with [oldJob] as the cause and waits for it to
 * finish before running [block] and returning its result.
 */
internal suspend fun
                CoroutineScope.
                cancelAndAsyncBlock1(
                    jobRef : Job?,
                    oldJob : DialogHostStateImpl.DialogCancelledException,
                    block : ReplaceDialogAwaitCoroutine
                 ): Any? {

    jobRef?.let {

        // The old job sees oldJob as its cancellation cause.
        it.cancel(oldJob)
        // Joining keeps block from running while the old job is still finishing.
        it.join()
    }

    return block(this)
}
