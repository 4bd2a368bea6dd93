/*
 * Delegates both measuring and placing to measurePolicy. measure reads startState and endState so
 * the layout is remeasured when either changes. It then calls measurePolicy.f with the
 * constraints, layout direction, constraintSet, children and a fresh map, and sizes the layout
 * from the returned width and height. PlaceChildrenBlock later hands the same measurables and map
 * to measurePolicy.e, so f always runs before e and the two share that map.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class ConstraintMeasurePolicy(
    val startState: MutableState<*>,
    val measurePolicy: w3.v_2,
    val constraintSet: w3.m_2,
    val endState: MutableState<Boolean>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A new insertion-ordered map is made on every measure pass and handed on to placement.
        val map = LinkedHashMap<Measurable, Placeable>()

        // Read to subscribe the measurement to state changes
        startState.value

        val layoutSize = measurePolicy.f(constraints, layoutDirection, constraintSet, measurables, map)

        // This read also happens in the measure scope, after measurePolicy.f, so a change to
        // endState triggers a remeasure.
        endState.value

        // The placement block runs later, in the placement phase, using the map created in this
        // pass.
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = PlaceChildrenBlock(measurePolicy, measurables, map),
        )
    }

    class PlaceChildrenBlock(
        val measurePolicy: w3.v_2,
        val measurables: List<Measurable>,
        val map: LinkedHashMap<Measurable, Placeable>,
    ) : (Placeable.PlacementScope) -> Unit {

        override fun invoke(scope: Placeable.PlacementScope) {
            measurePolicy.e(scope, measurables, map)
        }
    }
}
