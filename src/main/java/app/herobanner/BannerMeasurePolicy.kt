/*
 * Measure policy that hands both measuring and placement of the banner's children to a
 * constraint-layout Measurer with one fixed constraint set. The policy reports the Measurer's
 * computed size as its own, and placement reuses the results of the same pass.
 */
package app.herobanner

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class BannerMeasurePolicy(
    private val expandedState: MutableState<Boolean>,
    private val rowLayout: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val collapsedState: MutableState<Boolean>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map with each child's Placeable, and performLayout reads it
        // back, so placement must use the map built in this same pass.
        val measuredById = mutableMapOf<Measurable, Placeable>()
        // Reading the states subscribes the measurement to their changes
        expandedState.value
        val result = rowLayout.performMeasure(constraints, layoutDirection, constraintSet, measurables, measuredById)
        collapsedState.value
        // The reported size is what the Measurer derived from the constraint set, not the incoming
        // constraints themselves.
        return layout(result.width, result.height) {
            with(rowLayout) { performLayout(measurables, measuredById) }
        }
    }
}
