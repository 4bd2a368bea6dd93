package app.betting.ui

import g0.LazyListState

class TodayBetsScrollEffect(val listState: LazyListState) {
    /**
     * Scrolls to the first item with no offset; call from a coroutine.
     */
    suspend fun run() {
        listState.animateScrollToItem(0, 0)
    }
}
