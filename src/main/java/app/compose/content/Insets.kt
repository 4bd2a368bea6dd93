/*
 * Holds start, top, end and bottom Dp insets with value equality.
 */
package app.compose.content

import androidx.compose.ui.unit.Dp

class Insets(
    val start: Dp,
    val top: Dp,
    val end: Dp,
    val bottom: Dp,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Insets) return false
        return start == other.start && top == other.top && end == other.end && bottom == other.bottom
    }

    /**
     * Combines the four sides in declaration order with multiplier 31, matching the fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }
}
