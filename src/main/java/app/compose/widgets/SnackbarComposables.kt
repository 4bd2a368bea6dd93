/*
 * Draws one snackbar as a full-width surface, padded with the expanded contentPadding and
 * itemSpacing, with small shapes and white content color. The visuals' style picks an optional
 * icon. SnackbarContent then lays out that icon and the message.
 */
package app.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import app.compose.content.Surface
import e0.fillMaxWidth
import e0.padding
import app.analytics.AppIcons
import app.analytics.BasicColors
import app.analytics.ColorPalette
import app.analytics.ColorTokens
import app.util.IconInformation
import ui.unit.dp
import androidx.compose.ui.Modifier
import app.ui.theme.DimensionsProvider

object SnackbarComposables {
    /**
     * SnackbarHost passes this lambda as its snackbar slot, so it runs for whichever snackbar data
     * the host is showing.
     */
    val content: @Composable (SnackbarData) -> Unit = { data ->
        Surface(
            modifier = Modifier
                .padding(
                    horizontal = DimensionsProvider.expanded.current.contentPadding,
                    vertical = DimensionsProvider.expanded.current.itemSpacing
                )
                .fillMaxWidth(),
            shape = MaterialTheme.shapes.small,
            color = ColorTokens.surface,
            contentColor = BasicColors.White,
            tonalElevation = 6.dp
        ) {
            val message = data.visuals.message
            // Visuals that do not implement this package's SnackbarVisuals, such as plain Material
            // visuals, fall back to Neutral.
            val style = (data.visuals as? SnackbarVisuals)?.style ?: SnackbarType.Neutral
            // The first style shows no icon, the other two a checkmark or a cross
            val snackbarIcon = when (style.ordinal) {
                // Branches go by ordinal, so reordering the SnackbarType constants changes
                // which icon each style gets.
                0 -> null
                // In SnackbarContent the palette color becomes the fill of the circle behind the
                // glyph.
                1 -> IconInformation(AppIcons.Checkmark, ColorPalette.positive)
                2 -> IconInformation(AppIcons.Cross, ColorPalette.negative)
                else -> throw NoWhenBranchMatchedException()
            }
            // With a null icon, SnackbarContent leaves out both the icon and the spacer after it.
            SnackbarContent(message, snackbarIcon)
        }
    }
}
