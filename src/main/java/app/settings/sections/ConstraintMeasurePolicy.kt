/*
 * Gets a size packed into one Long from constraintSet.f, given the constraints, layout direction,
 * measureHelper and measurables. It then builds the result through b1_2.H1 with a placement block
 * that calls constraintSet.e. Both calls receive the same placeables map.
 */
package app.settings.sections

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureResult
import r2.b1_2
import androidx.compose.ui.layout.Measurable
import r2.z0_2
import w3.m_2
import w3.v_2

class ConstraintMeasurePolicy(
    private val leadingState: MutableState<*>,
    private val constraintSet: v_2,
    private val measureHelper: m_2,
    private val trailingState: MutableState<*>,
) : z0_2 {
    override fun h(
        receiver: b1_2,
        measurables: List<Measurable>,
        constraints: Long,
    ): MeasureResult {
        val placeables = mutableMapOf<Measurable, androidx.compose.ui.layout.Placeable>()
        // The value is read and discarded, so the read is its only effect; it comes before
        // constraintSet.f, while trailingState is read after it.
        leadingState.value
        var size = constraintSet.f(
            constraints,
            receiver.layoutDirection,
            measureHelper,
            measurables,
            placeables,
        )
        trailingState.value
        // Width sits in the high 32 bits, height in the low 32 bits.
        val width = (size shr 32).toInt()
        // For example, size 0x00000190000000C8 gives width 400 and height 200.
        val height = (size and 0xFFFFFFFFL).toInt()
        return b1_2.H1(receiver, width, height) {
            constraintSet.e(
                it,
                measurables,
                placeables,
            )
        }
    }
}
