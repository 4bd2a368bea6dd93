/*
 * Supplies a lazy row's items as a function on LazyListScope, so an instance can be passed
 * wherever row content is expected.
 */
package app.ui.rows

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp
import e0.h2_2
import kotlinx.collections.immutable.ImmutableList
import app.oddsboost.OddsBoostUiModel

class BetListRowContent(
    val unbounded: Boolean,
    val items: ImmutableList<OddsBoostUiModel>,
    val spacing: Dp,
    val arrangement: h2_2,
    val reverseLayout: Boolean,
    val onSelect: (OddsBoostUiModel) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // An unbounded row repeats the items endlessly
        val itemCount = when {
            // When unbounded is set, the row reports Int.MAX_VALUE items and BetListItemContent
            // wraps each index back into the list, so the list must then be non-empty. Otherwise
            // the count is the list size.
            unbounded -> Int.MAX_VALUE
            else -> items.size
        }
        // One content holder is built for each invoke call and shared by every item slot.
        val itemContent = BetListItemContent(
            items = items,
            spacing = spacing,
            arrangement = arrangement,
            reverseLayout = reverseLayout,
            onSelect = onSelect
        )
        lazyRow.items(
            count = itemCount
        ) { index ->
            itemContent.Content(index)
        }
    }
}
