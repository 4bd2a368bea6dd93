package saving

import androidx.compose.runtime.saveable.SaverScope
import app.compose.layout.ScrollStateHolder

/**
 * Saves a ScrollStateHolder ([kind] 1) as the nine entries ListStateRestorer reads back: the list's
 * first visible item and its offset, then the sticky header state.
 */
class StateSaver(private val kind: Int) : (SaverScope, ScrollStateHolder) -> List<Any?> {
    override fun invoke(scope: SaverScope, holder: ScrollStateHolder): List<Any?> {
        val header = holder.config
        return listOf(
            holder.state.firstVisibleItemIndex, holder.state.firstVisibleItemScrollOffset,
            header.primaryIndex.value, header.primaryKey.value, header.primaryOffset.intValue, header.primaryHeaderSize.intValue,
            header.secondaryIndex.value, header.secondaryKey.value, header.secondaryOffset.value,
        )
    }
}
