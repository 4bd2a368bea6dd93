package layout

/** The offset of an item within its span, as CenteredOffsetCalculator computes it. */
interface OffsetCalculator {
    fun getOffset(itemSize: Int, itemIntervalSize: Int, gapSize: Int, offsetSize: Int, itemIndex: Int): Int
}
