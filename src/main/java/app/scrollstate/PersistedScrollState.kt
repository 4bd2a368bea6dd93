/*
 * Creates a scroll state that starts at a saved position and persists its current position. It
 * saves once on every lifecycle pause and, while scrolling, after the position has stayed
 * unchanged for 300 ms.
 */
package app.scrollstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import app.compose.layout.ScrollStateHolder
import app.compose.layout.rememberScrollState
import androidx.compose.runtime.currentComposer
import com.belmenix.app.ui.compose.common.ScrollPosition
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

@Composable
fun rememberPersistedScrollState(
    initialScrollPosition: ScrollPosition,
    persistScrollPosition: (ScrollPosition) -> Unit
): ScrollStateHolder {
    val scrollState = rememberScrollState(initialScrollPosition, currentComposer, 0)

    // Combines index and offset into one derived value, so readers update only when either field
    // actually changes.
    val scrollPosition by remember { derivedStateOf { ScrollPosition(scrollState.state.firstVisibleItemIndex, scrollState.state.firstVisibleItemScrollOffset) } }

    // Reads scrollPosition when invoked, so the pause callback saves the position at pause time.
    val persist = remember(persistScrollPosition) {
        { persistScrollPosition(scrollPosition) }
    }
    LifecycleEffect(onPause = persist)

    // Debounce example: positions emitted at 0, 100 and 200 ms with no later change persist only
    // the 200 ms one, at about 500 ms.
    LaunchedEffect(scrollState) {
        snapshotFlow { scrollPosition }
            .debounce(300)
            .collectLatest(persistScrollPosition)
    }

    return scrollState
}
