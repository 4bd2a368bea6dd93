/*
 * Measures every child against the same incoming constraints and reports a size from them. With no
 * children it reports 0 by 0 and places nothing. With one child it reports that child's a_5 and b.
 * With several it reports the largest a_5 and the largest b found across all children. Each
 * placement block passes every placeable to PlacementScopeLetters.r with 0, 0, in measurement
 * order.
 */
package ui.layout

import java.util.ArrayList
import androidx.compose.ui.layout.MeasureResult
import r2.b1_2
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import r2.z0_2
import r2.*

object MaxSizeMeasurePolicy : z0_2 {

    override fun h(
        measureScope: b1_2,
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult {
        when (measurables.size) {
            0 -> return b1_2.H1(measureScope, 0, 0, EmptyPlaceBlock)
            1 -> {
                val placeable = measurables[0].N(constraints)
                return b1_2.H1(
                    measureScope,
                    placeable.a_5,
                    placeable.b,
                    SinglePlacementBlock(placeable)
                )
            }
            else -> {
                val placeable = mutableListOf<Placeable>()
                val size = measurables.size
                var maxWidth = 0
                var maxHeight = 0
                // Children measuring (40, 10) and (20, 30) give maxWidth 40 and maxHeight 30.
                repeat(size) {
                    val p = measurables[it].N(constraints)
                    maxWidth = maxOf(maxWidth, p.a_5)
                    maxHeight = maxOf(maxHeight, p.b)
                    placeable.add(p)
                }
                return b1_2.H1(
                    measureScope,
                    maxWidth,
                    maxHeight,
                    ListPlacementBlock(ArrayList(placeable))
                )
            }
        }
    }

    // This block is used only when there are no children, so it has nothing to place.
    object EmptyPlaceBlock: Function1<androidx.compose.ui.layout.Placeable.PlacementScope, Unit> {
        override fun invoke(scope: androidx.compose.ui.layout.Placeable.PlacementScope) { }
    }

    class SinglePlacementBlock(
        private val placeable: Placeable
    ): Function1<androidx.compose.ui.layout.Placeable.PlacementScope, Unit> {
        override fun invoke(scope: androidx.compose.ui.layout.Placeable.PlacementScope) {
            r2.PlacementScopeLetters.r(scope, placeable, 0, 0)
        }
    }

    class ListPlacementBlock(
        private val placeables: ArrayList<Placeable>
    ): Function1<androidx.compose.ui.layout.Placeable.PlacementScope, Unit> {
        override fun invoke(scope: androidx.compose.ui.layout.Placeable.PlacementScope) {
            // Placeables are handed over in the same order the children were measured.
            for (placeable in placeables) {
                r2.PlacementScopeLetters.r(scope, placeable, 0, 0)
            }
        }
    }
}
