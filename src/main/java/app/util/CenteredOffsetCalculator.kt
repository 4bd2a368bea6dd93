package app.util

import layout.OffsetCalculator

class CenteredOffsetCalculator(
    private val span: Int,
    private val gapMiddle: Int,
    private val gapLast: Int,

) : OffsetCalculator {

    override fun getOffset(
        itemSize: Int,
        itemIntervalSize: Int,
        gapSize: Int,
        offsetSize: Int,
        itemIndex: Int
    ): Int {
        // With span 1 or less, every item takes the first branch and offset 0.
        val itemIndexInSpan = if (span > 0) itemIndex % span else 0
        return when (itemIndexInSpan) {
            0 -> 0
            span - 1 -> itemSize - itemIntervalSize - gapLast
            else -> (itemSize - itemIntervalSize - gapMiddle) / 2
        }
    }


}
