package app.spacing

import androidx.compose.ui.unit.dp

/** The spacing of the screen headers (ScreenHeader): around the content, under the title, above the button. */
object DefaultSpacing {
    val contentPadding = 16.dp
    val titleSpacing = 8.dp
    val buttonSpacing = 16.dp
}
