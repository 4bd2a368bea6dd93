/*
 * Measures the item list and the two header lists, then reports a box that fills the incoming
 * maximum width and height. All positioning is left to a placement block, which reads the offset
 * and header states when it runs.
 */
package app.lazylist.items

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class HeaderMeasurePolicy(
    private val primaryOffset: State<Int>,
    private val secondaryHeaderState: State<LazyItem.SecondaryHeaderItem?>,
    private val secondaryOffset: State<Int>
): MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The item list takes the constraints unchanged, so with a fixed height it fills the whole
        // box.
        val contentPlaceable = measurables[0].measure(constraints)
        // Headers may be shorter than the available height
        val primaryHeaderPlaceable = measurables[1].measure(
            constraints.copy(minHeight = 0)
        )
        val secondaryHeaderPlaceable = measurables[2].measure(
            constraints.copy(minHeight = 0)
        )
        // The states are passed rather than their values, so a change to them re-runs only
        // placement.
        return layout(
            constraints.maxWidth,
            constraints.maxHeight,
            placementBlock = HeaderPlacement(
                contentPlaceable = contentPlaceable,
                primaryHeaderPlaceable = primaryHeaderPlaceable,
                secondaryHeaderPlaceable = secondaryHeaderPlaceable,
                primaryOffset = primaryOffset,
                secondaryHeaderState = secondaryHeaderState,
                secondaryOffset = secondaryOffset
            )
        )
    }
}
