/*
 * Gives an item's offset from its place within a repeating span of items; as a Compose snap
 * position it passes layout size and item size through as itemSize and itemIntervalSize.
 */
package app.util

import androidx.compose.foundation.gestures.snapping.SnapPosition
import layout.OffsetCalculator

class CenteredOffsetCalculator(
    private val span: Int,
    private val gapMiddle: Int,
    private val gapLast: Int,

) : OffsetCalculator, SnapPosition {

    /** The snap position of an item in the layout: its offset within its span. */
    override fun position(layoutSize: Int, itemSize: Int, beforeContentPadding: Int, afterContentPadding: Int, itemIndex: Int, itemCount: Int): Int =
        getOffset(layoutSize, itemSize, beforeContentPadding, afterContentPadding, itemIndex)

    override fun getOffset(
        itemSize: Int,
        itemIntervalSize: Int,
        gapSize: Int,
        offsetSize: Int,
        itemIndex: Int
    ): Int {
        val itemIndexInSpan = if (span > 0) itemIndex % span else 0
        // Span 3, itemSize 100, itemIntervalSize 40, gapMiddle 10, gapLast 20: index 3 gives 0,
        // index 4 gives (100-40-10)/2 = 25, index 5 gives 40; with span 1 every index is 0 and the
        // 0 branch wins over span - 1.
        return when (itemIndexInSpan) {
            0 -> 0
            span - 1 -> itemSize - itemIntervalSize - gapLast
            else -> (itemSize - itemIntervalSize - gapMiddle) / 2
        }
    }


}
