/*
 * Renders the card for one list position. The position is mapped onto the item list with a modulo,
 * so a row that repeats endlessly can reuse the same items.
 */
package app.ui.rows

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import bo.itemSpacing
import e0.h2_2
import e0.i4_2
import kotlinx.collections.immutable.ImmutableList
import app.oddsboost.OddsBoostUiModel

class BetListItemContent(
    val items: ImmutableList<OddsBoostUiModel>,
    val spacing: Dp,
    val arrangement: h2_2,
    val reverseLayout: Boolean,
    val onSelect: (OddsBoostUiModel) -> Unit
) {
    @Composable
    fun Content(index: Int) {
        // With 3 items, index 7 shows items[1]. An empty list throws here, because the modulo is
        // by zero.
        val item = items[index % items.size]
        val itemModifier = i4_2.d(
            Modifier.width(spacing),
            itemSpacing(arrangement, index, items)
        )
        // selected receives reverseLayout, which only enables the card's click. onSelect is called
        // with the item after wrapping.
        BetCard(
            data = item,
            selected = reverseLayout,
            onClick = { onSelect(item) },
            modifier = itemModifier
        )
    }
}
