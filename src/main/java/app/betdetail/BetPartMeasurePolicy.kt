/*
 * Measures and places a bet part's constraint layout in two steps. computeLayout measures the
 * children against the incoming constraints and fills a bindings map. It returns the size packed
 * into one Long, and the placement block then calls place with the same map.
 */
package app.betdetail

import constraintlayout.ConstraintLayoutState
import constraintlayout.ConstraintSetHolder
import measure.Measurable
import measure.MeasurePolicy
import measure.MeasureScope
import measure.ResultListTypeToken
import runtime.MutableState

internal class BetPartMeasurePolicy(
    private val expandedState: MutableState<Boolean>,
    private val rowLayout: ConstraintSetHolder,
    private val layoutState: ConstraintLayoutState,
    private val visibleState: MutableState<Boolean>
) : MeasurePolicy {
    override fun measure(
        measureScope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Long
    ): ResultListTypeToken {
        // A new insertion-ordered map for each pass. computeLayout fills it and the placement
        // block reads it, so both must use this same instance.
        val resolvedBindings = LinkedHashMap<Any?, Any>()
        // The state reads tie this measurement to their changes.
        expandedState.value
        val direction = measureScope.layoutDirection

        val combinedConstraints = rowLayout.computeLayout(
            constraints,
            direction,
            layoutState,
            measurables,
            resolvedBindings,
        )
        visibleState.value
        // Width is in the high 32 bits and height in the low 32 bits. For example,
        // 0x0000012C00000050 unpacks to a width of 300 and a height of 80.
        return measureScope.layout(
            (combinedConstraints shr 32).toInt(),
            (combinedConstraints and 0xFFFFFFFFL).toInt()
        ) {
            rowLayout.place(
                this,
                measurables,
                resolvedBindings
            )
        }
    }
}
