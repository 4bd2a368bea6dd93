package app.compose.widgets2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A layer given as the app's navigation bar builds it: the toggle button's icon drawn into a
 * modifier, its colours those of the layer's items (the selected indicator behind the icon).
 */
fun NavigationBarLayerState(
    containerColor: Color,
    contentColor: Color,
    iconContent: @Composable (Modifier) -> Unit,
    colors: NavigationBarItemColors,
    content: @Composable RowScope.() -> Unit,
) = NavigationBarLayerState(
    containerColor = containerColor,
    contentColor = contentColor,
    toggleButtonIcon = { iconContent(Modifier) },
    toggleButtonIconColors = IconButtonColors(colors.selectedIndicatorColor, colors.selectedIconColor, colors.disabledIconColor, colors.disabledIconColor),
    content = content,
)
