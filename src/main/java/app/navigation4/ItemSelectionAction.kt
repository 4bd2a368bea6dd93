/*
 * Switches the navigation bar to its other layer and then opens the item remembered for the layer
 * that is now in front.
 */
package app.navigation4

import androidx.compose.runtime.MutableState
import app.compose.widgets2.NavigationBarPlacement

class ItemSelectionAction(
    val placementState: MutableState<NavigationBarPlacement>,
    val onNavigate: (TopLevelDestination<*>) -> Unit,
    val sportsbookItemState: MutableState<TopLevelDestination<*>?>,
    val casinoItemState: MutableState<TopLevelDestination<*>?>,

    ) : () -> Unit {
    /**
     * The new placement is written before navigating. If the layer now in front has no remembered
     * item, which happens when its list is empty, only the placement changes.
     */
    override fun invoke() {
        val nextPlacement = when (placementState.value) {
            NavigationBarPlacement.Top -> NavigationBarPlacement.Bottom
            NavigationBarPlacement.Bottom -> NavigationBarPlacement.Top
        }
        placementState.value = nextPlacement
        val destination = when (nextPlacement) {
            NavigationBarPlacement.Top -> sportsbookItemState.value
            NavigationBarPlacement.Bottom -> casinoItemState.value
        }
        destination?.let(onNavigate)
    }

}
