/*
 * Placement step created by ConstraintMeasurePolicy: passes the placement scope, the children and
 * that measurement's placeables map on to measurer.e.
 */
package app.splash

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import w3.v_2
import java.util.LinkedHashMap

class ConstraintPlacement(
    val measurer: v_2,
    val measurables: List<Measurable>,
    val placeables: LinkedHashMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        measurer.e(p1, measurables, placeables)
    }
}
