package app.compose.widgets2

import a2.h1_2
import androidx.compose.runtime.Composable
import app.compose.content.vb_2

/**
 * Inputs for a toggle button. clickToggleButton runs onClick between the swipe and the fade-in.
 */
data class LayerToggleButtonData(
    val containerColor: h1_2,
    val contentColor: h1_2,
    val icon: @Composable () -> Unit,
    val iconColors: vb_2,
    val onClick: () -> Unit
)
