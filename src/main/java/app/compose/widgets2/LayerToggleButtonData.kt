/*
 * Holds the colors, composable icon and click callback for one layered toggle button;
 * clickToggleButton calls onClick between the swipe and the fade-in.
 */
package app.compose.widgets2

import androidx.compose.runtime.Composable
import androidx.compose.material3.IconButtonColors
import androidx.compose.ui.graphics.Color

data class LayerToggleButtonData(
    val containerColor: Color,
    val contentColor: Color,
    val icon: @Composable () -> Unit,
    val iconColors: IconButtonColors,
    val onClick: () -> Unit
)
