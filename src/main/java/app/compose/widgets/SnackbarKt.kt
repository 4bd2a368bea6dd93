/*
 * Wraps the Material-style host in window inset padding and a white body text style. It passes
 * each snackbar to SnackbarComposables.content, which resolves the icon and calls SnackbarContent.
 * SnackbarContent draws a row with an optional circular icon, then the message.
 */
package app.compose.widgets

import androidx.compose.runtime.Composable
import app.compose.content.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import app.compose.content.Text
import e0.Row
import e0.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import e0.only
import e0.padding
import e0.safeDrawing
import e0.size
import e0.width
import e0.windowInsetsPadding
import f1.CompositionLocalProvider
import app.analytics.BasicColors
import app.icons.toIconResource as toIconGlyph
import app.util.IconInformation
import l0.CircleShape
import ui.icon.AppIcon
import ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Modifier
import app.ui.theme.CommonTextStyleSets.Default as CommonTextStyleSets
import app.ui.theme.DimensionsProvider
import x1.clip
import y.background
import app.ui.util.iconSizeFor as fixedTextSize

/**
 * By default only the horizontal and bottom safe-drawing insets are applied, so the top inset adds
 * no padding.
 */
@Composable
fun SnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
) {
    // Gives text composed inside the host a white copy of the theme's bodyMedium style.
    CompositionLocalProvider(
        LocalTextStyle provides MaterialTheme.typography.bodyMedium.copy(color = BasicColors.White)
    ) {
        app.compose.content.SnackbarHost(
            hostState = hostState,
            modifier = modifier.windowInsetsPadding(windowInsets),
            snackbar = SnackbarComposables.content
        )
    }
}

@Composable
fun SnackbarContent(text: String, snackbarIcon: IconInformation?, modifier: Modifier = Modifier) {
    // Uses the same expanded contentPadding token that the surrounding surface uses horizontally.
    Row(modifier = modifier.padding(DimensionsProvider.expanded.current.contentPadding)) {
        if (snackbarIcon != null) {
            // The glyph gets a 12.sp-based size inside an 18.dp circle filled with the icon's
            // background color.
            AppIcon(
                fixedTextSize(12.sp),
                snackbarIcon.iconName.toIconGlyph(),
                Modifier.size(18.dp).clip(CircleShape).background(snackbarIcon.backgroundColor)
            )
            // The spacer appears only with an icon, so a message without one starts right at the
            // row padding.
            Spacer(Modifier.width(DimensionsProvider.expanded.current.itemSpacing))
        }
        Text(text = text, style = CommonTextStyleSets.body)
    }
}
