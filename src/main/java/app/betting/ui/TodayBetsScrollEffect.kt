/*
 * Scrolls the given list state back to its first item with animation.
 */
package app.betting.ui

import androidx.compose.foundation.lazy.LazyListState

class TodayBetsScrollEffect(val listState: LazyListState) {
    suspend fun run() {
        listState.animateScrollToItem(0, 0)
    }
}
