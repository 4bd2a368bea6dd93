/*
 * Drains the view model's queue of pending screen updates into its screen data until the queue
 * empties or the scope is cancelled.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

class BetsDataMergerJob(
    private val scope: CoroutineScope,
    private val viewModel: BetsViewModel,
) {
    suspend fun invokeSuspend() {
        val queue = viewModel.screenUpdateQueue
        val screenData = viewModel.screenData
        while (!queue.isEmpty() && scope.isActive) {
            queue.poll()?.let { update ->
                screenData.update(update)
            }
        }
        // Runs however the loop ends, so the stored job reference is cleared even when
        // cancellation stopped the drain.
        viewModel.pendingUpdateJob.set(null)
    }
}
