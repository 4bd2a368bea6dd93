package app.compose.widgets2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Layer state.
 *
 * @param containerColor Layer bar color.
 * @param contentColor Layer's children content color.
 * @param toggleButtonIcon Toggle button icon.
 * @param toggleButtonIconColors Toggle button icon colors.
 * @param content Children composables.
 */
public data class NavigationBarLayerState(
    val containerColor: Color,
    val contentColor: Color,
    val toggleButtonIcon: @Composable () -> Unit,
    val toggleButtonIconColors: IconButtonColors,
    val content: @Composable RowScope.() -> Unit
)
