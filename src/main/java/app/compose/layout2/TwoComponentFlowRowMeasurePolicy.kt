/*
 * Measures the dominant component first and derives how much width it leaves free. From that it
 * decides whether the other component fits beside it or must drop below, then hands both
 * placeables to FlowRowPlacement.
 */
package app.compose.layout2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class TwoComponentFlowRowMeasurePolicy(
    private val config: TwoComponentFlowRowConfig
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // An unbounded width would make both the percentage and the right-edge placement
        // meaningless, so measuring fails instead.
        if (constraints.maxWidth == Constraints.Infinity) {
            throw RuntimeException("Need to specify width constraint for TwoComponentFlowRow")
        }


        val verticalSpacingPx = config.verticalSpacing.roundToPx()
        val horizontalSpacingPx = config.horizontalSpacing.roundToPx()

        // Only minWidth is relaxed; the parent's maxWidth and height bounds still apply to both
        // components.
        val unconstrained = constraints.copy(minWidth = 0)

        // The dominant component is measured first and gets the space it needs.
        val (dominant, secondary) = when (config.layoutDominance) {
            LayoutDominance.LEFT -> measurables[0] to measurables[1]
            LayoutDominance.RIGHT -> measurables[1] to measurables[0]
        }

        val firstPlaceable = dominant.measure(unconstrained)
        // This is negative when the dominant width plus spacing exceeds maxWidth. The percentage
        // is then negative and a positive Percentage point stacks.
        val remaining = constraints.maxWidth - (firstPlaceable.width + horizontalSpacingPx)
        // Share of the total width still free for the other component, in percent.
        val percentage = (100f / constraints.maxWidth) * remaining

        // Example: maxWidth 400, dominant 230 and spacing 10 give remaining 160, which is 40
        // percent. With the default point 40 this does not stack, because the check is strict.
        val shouldBreakDown = when (val policy = config.breakDownPolicy) {
            is BreakDownPolicy.Percentage -> percentage < policy.breakDownPoint
            BreakDownPolicy.Always -> true
        }

        val secondPlaceable: Placeable
        val height: Int
        if (shouldBreakDown) {
            secondPlaceable = secondary.measure(unconstrained)
            height = secondPlaceable.height + firstPlaceable.height + verticalSpacingPx
        } else {
            // The secondary component is capped to the leftover width, so the horizontal spacing
            // stays between the two side by side.
            secondPlaceable = secondary.measure(unconstrained.copy(maxWidth = remaining))
            height = maxOf(firstPlaceable.height, secondPlaceable.height)
        }

        return layout(
            width = constraints.maxWidth,
            height = height,
            placementBlock = FlowRowPlacement(
                config = config,
                firstPlaceable = firstPlaceable,
                secondPlaceable = secondPlaceable,
                stackVertically = shouldBreakDown,
                verticalSpacingPx = verticalSpacingPx,
                constraints = constraints
            )
        )
    }
}
