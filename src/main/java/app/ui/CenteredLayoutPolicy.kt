/*
 * Places two children side by side, with the leading child at x 0 and the trailing one after a gap
 * of spacing. The text is never drawn. It is measured with the trailing child's constraints only
 * to read its first baseline, which decides which child gets pushed down.
 */
package app.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.max
import kotlin.math.roundToInt

class CenteredLayoutPolicy(
    val spacing: Dp,
    val textMeasurer: TextMeasurer,
    val text: String,
    val textStyle: TextStyle,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Exactly two children are expected, leading first. With fewer the code throws
        // IndexOutOfBoundsException, and any extra children are never measured or placed.
        val leadingMeasurable = measurables[0]
        val trailingMeasurable = measurables[1]

        // Dropping the minimums lets the children be smaller than the parent's minimum. Those
        // minimums come back through constrainWidth and constrainHeight at the end.
        var childConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        val spacingPx = spacing.toPx()

        val leadingPlaceable = leadingMeasurable.measure(childConstraints)

        // With unbounded width there is no limit to split, so the trailing child keeps the
        // infinite maximum.
        if (childConstraints.maxWidth != Int.MAX_VALUE) {
            // Example: max 300px, leading 40px and spacing 8px leave the trailing child 252px. A
            // negative remainder is clamped to 0.
            val availableWidth =
                (childConstraints.maxWidth - leadingPlaceable.width - spacingPx).roundToInt().coerceAtLeast(0)
            childConstraints = childConstraints.copy(
                minWidth = minOf(childConstraints.minWidth, availableWidth),
                maxWidth = availableWidth,
            )
        }
        val trailingPlaceable = trailingMeasurable.measure(childConstraints)

        // The baseline is taken at the same width the trailing child gets, so line breaking
        // matches that width.
        val layout = textMeasurer.measure(
            text = text,
            style = textStyle,
            constraints = childConstraints,
        )

        // Shift whichever side is smaller down so the leading content and the text's first line line up.
        val leadingHalf = leadingPlaceable.height / 2f
        val textHalf = layout.firstBaseline / 2f
        val leadingPlaceableTopOffset: Int
        val trailingPlaceableTopOffset: Int
        // Example: leading height 24 (half 12) and baseline 16 (half 8) shift trailing down by 12
        // − 8 = 4px.
        if (leadingHalf > textHalf) {
            trailingPlaceableTopOffset = (leadingHalf - textHalf).roundToInt()
            leadingPlaceableTopOffset = 0
        } else {
            leadingPlaceableTopOffset = (textHalf - leadingHalf).roundToInt()
            trailingPlaceableTopOffset = 0
        }

        // This is the trailing child's x position. It is rounded once and reused for the total
        // width.
        val leadingPlaceableStartShift = (leadingPlaceable.width + spacingPx).roundToInt()

        val layoutWidth = leadingPlaceableStartShift + trailingPlaceable.width
        // The height is whichever child ends lower after its offset.
        val layoutHeight =
            max(
                leadingPlaceableTopOffset + leadingPlaceable.height,
                trailingPlaceableTopOffset + trailingPlaceable.height
            )

        // The size is clamped into the original, unmodified constraints.
        return layout(
            width = constraints.constrainWidth(layoutWidth),
            height = constraints.constrainHeight(layoutHeight),
        ) {
            leadingPlaceable.place(0, leadingPlaceableTopOffset)
            trailingPlaceable.place(leadingPlaceableStartShift, trailingPlaceableTopOffset)
        }
    }
}
