/*
 * Positions the three measured children: the list at the top, the primary header at its offset,
 * and the secondary header at its offset only while a secondary header exists. Each header
 * placement logs the offset it uses.
 */
package app.lazylist.items

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import app.webcookie.AppLogger

// Places the list first, then the primary header above the secondary header.
class HeaderPlacement(
    private val contentPlaceable: Placeable,
    private val primaryHeaderPlaceable: Placeable,
    private val secondaryHeaderPlaceable: Placeable,
    private val primaryOffset: State<Int>,
    private val secondaryHeaderState: State<LazyItem.SecondaryHeaderItem?>,
    private val secondaryOffset: State<Int>
): Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            contentPlaceable.place(0, 0, 0f)
            AppLogger.log("HeaderOffP: ${primaryOffset.value}")
            // Offsets are read from State inside placement, so when they change the headers are
            // moved without being measured again.
            primaryHeaderPlaceable.place(0, primaryOffset.value, 2f)
            // With no secondary header, the measured row is left unplaced and so is not shown.
            secondaryHeaderState.value?.let {
                AppLogger.log("HeaderOffS: ${secondaryOffset.value}")
                secondaryHeaderPlaceable.place(0, secondaryOffset.value, 1f)
            }
        }
    }
}
