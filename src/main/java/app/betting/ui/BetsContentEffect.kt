/*
 * Scrolls two lists back to their first item at the same time: the given list state and the state
 * inside the holder.
 */
package app.betting.ui

import app.compose.layout.ScrollStateHolder
import g0.LazyListState
import coroutines.jobs.CoroutineScope
import coroutines.jobs.launch

class BetsContentEffect(
    val scope: CoroutineScope,
    val listState: LazyListState,
    val viewModel: ScrollStateHolder
) {
    fun run() {
        // Each scroll gets its own launch, so neither animation has to wait for the other to
        // finish.
        scope.launch {
            listState.animateScrollToItem(0, 0)
        }
        scope.launch {
            viewModel.state.animateScrollToItem(0, 0)
        }
    }
}
