package app.compose.layout

import androidx.compose.foundation.gestures.ScrollableState as q2_2
import androidx.compose.foundation.lazy.LazyListState
import lazyheader.StickyHeaderState
import androidx.compose.runtime.saveable.Saver
import saving.StateSaver
import androidx.compose.foundation.MutatePriority as x1_2
import androidx.compose.foundation.gestures.ScrollScope

/**
 * Scroll state of a double header list: the list state together with the sticky header state.
 */
public class ScrollStateHolder(
    val state: LazyListState,
    val config: StickyHeaderState,
) : q2_2 {

    /**
     * isScrollInProgress and dispatchRawDelta go through state's scrollable state, while the
     * others call state directly.
     */
    override val isScrollInProgress: Boolean get() = state.isScrollInProgress

    override val canScrollForward: Boolean get() = state.canScrollForward

    override val canScrollBackward: Boolean get() = state.canScrollBackward

    override fun dispatchRawDelta(delta: Float): Float = state.dispatchRawDelta(delta)

    override suspend fun scroll(
        scrollPriority: x1_2,
        block: suspend ScrollScope.() -> Unit,
    ) = state.scroll(scrollPriority, block)

    companion object {
        @JvmField
        val scrollStateSaver: Saver<Any?, Any> = q1.b_2.a(StateSaver(1), ListStateRestorer(0))
    }
}
