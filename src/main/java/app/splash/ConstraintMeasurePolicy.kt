package app.splash

import androidx.compose.runtime.MutableState
import r2.a1_2
import r2.b1_2
import r2.x1_2
import r2.y0_2
import r2.z0_2
import w3.v_2
import java.util.LinkedHashMap

class ConstraintMeasurePolicy(
    val remeasureTrigger: MutableState<Unit>,
    val measurer: v_2,
    val constraintSet: w3.m_2,
    val remeasureRequested: MutableState<Boolean>,
) : z0_2 {
    override fun h(measureScope: b1_2, measurables: List<y0_2>, constraints: Long): a1_2 {
        val placeables = LinkedHashMap<y0_2, x1_2>()
        // Reading the states subscribes this measurement to their changes.
        remeasureTrigger.value
        val layoutDirection = measureScope.layoutDirection
        val size = measurer.f(constraints, layoutDirection, constraintSet, measurables, placeables)
        // Read after measuring, so a toggle from ConstraintInvalidation triggers another measure.
        remeasureRequested.value
        // The size packs the first value in the high 32 bits and the second in the low 32. For
        // example, 0x00000064000000C8 gives 100 and 200.
        return b1_2.H1(
            measureScope,
            (size shr 32).toInt(),
            (size and 0xffffffffL).toInt(),
            ConstraintPlacement(measurer, measurables, placeables),
        )
    }
}
