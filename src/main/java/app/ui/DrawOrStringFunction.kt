/*
 * Serves two lambdas from one class chosen by mode: mode 0 turns any value into its string, and
 * any other mode draws an underline across the full width of a DrawScope.
 */
package app.ui

import androidx.compose.ui.graphics.drawscope.DrawScope
import material.LineDefaults
import theme.LineColors

class DrawOrStringFunction(
    val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {

        when (mode) {
            0 -> {
                // For null this yields "null"; DropdownField uses mode 0 as its default item
                // label.
                return p1.toString()
            }

            else -> {
                val scope = p1 as DrawScope
                val strokeWidth = scope.toPx(LineDefaults.thickness)
                // Horizontal line along the bottom edge, centred on the stroke.
                val y = Float.fromBits((scope.size.packedValue and 0xffffffffL).toInt()) - strokeWidth / 2
                val color = LineColors.underline
                // Offsets pack x in the high 32 bits and y in the low 32, so the line runs from
                // (0, y) to (width, y); with height 48 px and stroke 2 px, y is 47.
                val start = (0f.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((scope.size.packedValue shr 32).toInt()).toRawBits().toLong()
                val end = (0xffffffffL and y.toRawBits().toLong()) or (width shl 32)
                scope.drawLine(color, start, end, strokeWidth)
                return Unit
            }
        }
    }
}
