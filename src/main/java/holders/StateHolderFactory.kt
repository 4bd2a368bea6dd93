package holders

import androidx.compose.foundation.lazy.LazyListState
import app.compose.layout.ScrollStateHolder
import lazyheader.StickyHeaderState

/** Makes the initial ScrollStateHolder ([kind] 1) of a list state: no sticky header yet. */
class StateHolderFactory(private val kind: Int, private val captured: Any?) : () -> Any? {
    override fun invoke(): Any? =
        ScrollStateHolder(captured as LazyListState, StickyHeaderState(null, null, 0, 0, null, null, null))
}
