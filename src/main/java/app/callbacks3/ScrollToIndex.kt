package app.callbacks3

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** An event row's scroll request (requestScroll): scrolls the home list by the pixels it asks for, in the screen's scope. */
class ScrollToIndex(private val scope: CoroutineScope, private val listState: LazyListState) : (Any?) -> Any? {
    override fun invoke(delta: Any?): Any? = scope.launch { listState.animateScrollBy(delta as Float) }
}
