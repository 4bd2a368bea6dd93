/*
 * Placement callback run inside a PlacementScope: it calls r on leading with 0 and leadingOffset,
 * then o on trailing with trailingOffset, trailingY and 0f.
 */
package app.ui

import kotlin.Unit
import r2.x1_2

class ChildPlacer(
    val leading: x1_2,
    val leadingOffset: Int,
    val trailing: x1_2,
    val trailingOffset: Int,
    val trailingY: Int,
) : (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.layout.Placeable.PlacementScope) {
        with(scope) {
            leading.r(0, leadingOffset)
            trailing.o(trailingOffset, trailingY, 0f)
        }
    }
}
