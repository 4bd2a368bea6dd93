/*
 * Places the two measured components inside the layout. When stacking, the right component goes
 * directly below the left one, separated by the vertical spacing. Otherwise both share the top
 * edge, with the right component flush against the right edge of the maximum width.
 */
package app.compose.layout2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class FlowRowPlacement(
    private val config: TwoComponentFlowRowConfig,
    private val firstPlaceable: Placeable,
    private val secondPlaceable: Placeable,
    private val stackVertically: Boolean,
    private val verticalSpacingPx: Int,
    private val constraints: Constraints
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        // The placeables arrive in measuring order; restore left/right order for placement.
        val (leftPlaceable, rightPlaceable) = when (config.layoutDominance) {
            LayoutDominance.LEFT -> firstPlaceable to secondPlaceable
            LayoutDominance.RIGHT -> secondPlaceable to firstPlaceable
        }

        with(scope) {
            if (stackVertically) {
                leftPlaceable.place(0, 0)
                rightPlaceable.place(0, leftPlaceable.height + verticalSpacingPx)
            } else {
                leftPlaceable.place(0, 0)
                // The measure policy reports maxWidth as the layout width, so the right component
                // ends exactly at the layout's right border.
                rightPlaceable.place(constraints.maxWidth - rightPlaceable.width, 0)
            }
        }
    }

}
