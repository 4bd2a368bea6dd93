/*
 * Measure policy that passes the constraints, layout direction, constraint set and children to
 * measurer.f, then reports the size f returns. It creates one placeables map per measurement and
 * passes it both to f and to the ConstraintPlacement that runs later, so both steps work on the
 * same map.
 */
package app.splash

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureResult
import r2.b1_2
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import r2.z0_2
import w3.v_2
import java.util.LinkedHashMap

class ConstraintMeasurePolicy(
    val remeasureTrigger: MutableState<Unit>,
    val measurer: v_2,
    val constraintSet: w3.m_2,
    val remeasureRequested: MutableState<Boolean>,
) : z0_2 {
    override fun h(measureScope: b1_2, measurables: List<Measurable>, constraints: Long): MeasureResult {
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // Reading the states subscribes this measurement to their changes.
        remeasureTrigger.value
        val layoutDirection = measureScope.layoutDirection
        val size = measurer.f(constraints, layoutDirection, constraintSet, measurables, placeables)
        remeasureRequested.value
        // The width is the high 32 bits and the height the low 32 bits. For example, a size of
        // (300 shl 32) or 120 gives 300 by 120.
        return b1_2.H1(
            measureScope,
            (size shr 32).toInt(),
            (size and 0xffffffffL).toInt(),
            ConstraintPlacement(measurer, measurables, placeables),
        )
    }
}
