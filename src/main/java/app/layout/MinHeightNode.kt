/*
 * Layout modifier node that raises the incoming minimum height constraint to minHeight, limited to
 * the allowed range. It then measures the child and places it at its own size.
 */
package app.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

class MinHeightNode : Modifier.Node(), LayoutModifierNode {
    var minHeight: Int = 0

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Example: constraints 0..200 with a minHeight of 300 give 200, and constraints 50..200
        // with a minHeight of 10 give 50.
        val minHeightConstrained = minHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
        val placeable = measurable.measure(constraints.copy(minHeight = minHeightConstrained))
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
