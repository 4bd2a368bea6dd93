/*
 * Cancels any earlier job with the dialog exception as its cause, then runs the replacement block
 * in this scope and returns its result.
 */
package app.atomic

import app.dialog2.DialogHostStateImpl
import app.dialog2.ReplaceDialogAwaitCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal suspend fun
                CoroutineScope.
                cancelAndAsyncBlock2(
                    jobRef: Job?,
                    oldJob : DialogHostStateImpl.DialogCancelledException,
                    block:   ReplaceDialogAwaitCoroutine
                ): Any? {

    jobRef?.let {

        it.cancel( oldJob )
        // Joining first keeps the old work and the new block from overlapping.
        it.join()
    }

    return block(this)
}
