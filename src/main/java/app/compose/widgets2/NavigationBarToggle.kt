package app.compose.widgets2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Which layer of the navigation bar is shown: the top (sportsbook) or the bottom (casino) one. */
enum class NavigationBarPlacement { Top, Bottom }

/**
 * The bottom navigation bar with its two layers, as the app's navigation bar calls it: [placement]
 * picks the layer shown, [onToggle] runs on the toggle button, which is offered only when
 * [isPrimitiveToggleControlVisible]. The bar takes its own modifier, so [modifier] is not used.
 */
@Composable
fun NavigationBarToggle(
    topLayer: NavigationBarLayerState,
    bottomLayer: NavigationBarLayerState,
    placement: NavigationBarPlacement,
    onToggle: () -> Unit,
    isPrimitiveToggleControlVisible: Boolean,
    modifier: Modifier?,
) = NavigationBarLayers(topLayer, bottomLayer, placement, onToggle, isPrimitiveToggleControlVisible)
