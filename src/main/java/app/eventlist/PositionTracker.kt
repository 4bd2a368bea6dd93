/*
 * Layout callback that copies a node's size, its position within its parent, its bounds and the
 * parent's size into four Compose states each time it runs.
 */
package app.eventlist

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

private class PositionTracker(
    private val sizeState: MutableState<IntSize>,
    private val positionState: MutableState<Offset>,
    private val boundsState: MutableState<Rect>,
    private val parentSizeState: MutableState<IntSize>
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        sizeState.value = coordinates.size
        // A node with no parent layout gets Offset.Zero here and IntSize.Zero as its parent size
        // below.
        val position = coordinates.parentLayoutCoordinates?.localPositionOf(coordinates, Offset.Zero) ?: Offset.Zero
        positionState.value = position
        boundsState.value = r2.a0_2.a(coordinates)
        val parentSize = coordinates.parentLayoutCoordinates?.size ?: IntSize.Zero
        parentSizeState.value = parentSize
    }
}
