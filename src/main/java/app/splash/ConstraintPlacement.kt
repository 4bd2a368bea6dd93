package app.splash

import androidx.compose.ui.layout.Placeable
import r2.x1_2
import r2.y0_2
import w3.v_2
import java.util.LinkedHashMap

class ConstraintPlacement(
    val measurer: v_2,
    val measurables: List<y0_2>,
    val placeables: LinkedHashMap<y0_2, x1_2>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        // Uses the placeables filled by the matching measure pass.
        measurer.e(p1, measurables, placeables)
    }
}
