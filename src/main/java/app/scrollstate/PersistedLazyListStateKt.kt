/*
 * Creates a LazyListState that starts at a stored scroll position. It reports the current position
 * through persistPosition both when the lifecycle pauses and after scrolling has been still for
 * 300 ms.
 */
package app.scrollstate

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import com.belmenix.app.ui.compose.common.ScrollPosition
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
@Composable
fun rememberPersistedLazyListState(
    initialScrollPosition: ScrollPosition,
    persistPosition: (ScrollPosition) -> Unit,
): LazyListState {
    val listState = rememberLazyListState(
        initialScrollPosition.firstVisibleItemIndex,
        initialScrollPosition.firstVisibleItemScrollOffset,
    )
    // derivedStateOf combines the first visible index and offset, so readers are notified only
    // when the combined position changes.
    val scrollPositionState = remember {
        derivedStateOf {
            ScrollPosition(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
        }
    }

    // Holding the callback in updated state lets both effects call the newest lambda without
    // restarting the collection.
    val persistPositionState = rememberUpdatedState(persistPosition)

    val invoker = remember(persistPositionState) {
        { persistPositionState.value(scrollPositionState.value) }
    }

    // Persist the current position when the screen goes to the background.
    LifecycleEffect(onPause = invoker)

    // Persist the position once scrolling has settled for a moment.
    LaunchedEffect(listState) {
        // debounce emits only after 300 ms with no new position, so a fling is saved once instead
        // of on every frame.
        snapshotFlow { scrollPositionState.value }
            .debounce(300L)
            .collectLatest {
                persistPositionState.value(it)
            }
    }

    return listState
}
