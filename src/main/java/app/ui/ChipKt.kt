/*
 * Builds chips that show an icon and one line of text in a row, sometimes followed by extra
 * composable content, on a Surface whose corner shape depends on the chip's insets. InfoChip and
 * ClickableChip turn their link arguments into a ChipLinkContent or null and pass it to
 * ChipContent. ChipContent picks ChipWithContent when a link is present and ChipWithIcon
 * otherwise. Both of those draw inside ChipSurface, which pads the content by the same
 * WindowInsets it uses to choose the corners.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import e0.h4_2
import icons.ChipIcon
import ui.unit.s_2
import app.ui.theme.DimensionsProvider.LocalDimensions

val defaultIconSize = s_2.d(20)

@Composable
fun ChipWithIcon(
    containerColor: Color,
    icon: ChipIcon,
    iconColor: Color,
    text: String,
    textStyle: TextStyle,
    chipStyle: WindowInsets,
    modifier: Modifier,
) {
    ChipSurface(
        containerColor = containerColor,
        chipStyle = chipStyle,
        modifier = modifier,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = icon.painter(), contentDescription = null, tint = iconColor)
            Text(text = text, style = textStyle, maxLines = 1)
        }
    }
}

/**
 * This always wraps link and onClick in a ChipLinkContent, so ChipContent takes the
 * ChipWithContent branch; a null onClick then adds nothing after the text.
 */
@Composable
fun InfoChip(
    containerColor: Color,
    icon: ChipIcon,
    iconColor: Color,
    text: String,
    textStyle: TextStyle,
    link: ChipLink,
    onClick: (@Composable () -> Unit)?,
    chipStyle: WindowInsets = h4_2.a,
) {
    ChipContent(
        containerColor = containerColor,
        icon = icon,
        iconColor = iconColor,
        text = text,
        textStyle = textStyle,
        link = ChipLinkContent(link, onClick),
        chipStyle = chipStyle,
        modifier = Modifier,
    )
}

@Composable
fun ChipContent(
    containerColor: Color,
    icon: ChipIcon,
    iconColor: Color,
    text: String,
    textStyle: TextStyle,
    link: ChipLinkContent?,
    chipStyle: WindowInsets,
    modifier: Modifier,
) {
    // A present link chooses the layout that renders link.onClick after the text; without one,
    // only the icon and text are drawn.
    if (link != null) {
        ChipWithContent(containerColor, icon, iconColor, text, textStyle, link.link, chipStyle, modifier, link.onClick)
    } else {
        ChipWithIcon(containerColor, icon, iconColor, text, textStyle, chipStyle, modifier)
    }
}

@Composable
fun ClickableChip(
    containerColor: Color,
    icon: ChipIcon,
    iconColor: Color,
    text: String,
    textStyle: TextStyle,
    modifier: Modifier,
    link: ChipLink?,
    chipStyle: WindowInsets,
) {
    // A null link gives a plain icon-and-text chip; a non-null link is paired with an empty
    // composable, so the row shows nothing after the text.
    ChipContent(
        containerColor, icon, iconColor, text, textStyle, link?.let { ChipLinkContent(it) {} }, chipStyle,
        modifier,
    )
}

@Composable
fun ChipSurface(
    containerColor: Color,
    chipStyle: WindowInsets,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val shapes = MaterialTheme.shapes.extraSmall

    // Corners that touch a non-empty inset are squared off.
    val shape = remember(density, chipStyle, layoutDirection, shapes) {
        val left = chipStyle.getLeft(density, layoutDirection)
        val top = chipStyle.getTop(density)
        val right = chipStyle.getRight(density, layoutDirection)
        val bottom = chipStyle.getBottom(density)
        // Maps physical left and right onto start and end so the corner checks follow the reading
        // direction; in RTL the start side takes the right inset.
        val (start, end) = when (layoutDirection) {
            LayoutDirection.Ltr -> left to right
            LayoutDirection.Rtl -> right to left
        }
        shapes.copy(
            topStart = if (top + start <= 0) shapes.topStart else ZeroCornerSize,
            topEnd = if (top + end <= 0) shapes.topEnd else ZeroCornerSize,
            bottomEnd = if (end + bottom <= 0) shapes.bottomEnd else ZeroCornerSize,
            bottomStart = if (bottom + start <= 0) shapes.bottomStart else ZeroCornerSize,
        )
    }
    Surface(
        modifier = modifier,
        shape = shape,
        color = containerColor,
    ) {
        // Pads the content by the same chipStyle that decided the corners, so padding and shape
        // come from one set of insets.
        Box(Modifier.windowInsetsPadding(chipStyle)) {
            content()
        }
    }
}

@Composable
fun ChipWithContent(
    containerColor: Color,
    icon: ChipIcon,
    iconColor: Color,
    text: String,
    textStyle: TextStyle,
    link: ChipLink,
    chipStyle: WindowInsets,
    modifier: Modifier,
    onClick: (@Composable () -> Unit)?,
) {
    ChipSurface(
        containerColor = containerColor,
        chipStyle = chipStyle,
        modifier = modifier,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = icon.painter(), contentDescription = null, tint = iconColor)
            Text(text = text, style = textStyle, maxLines = 1)
            // This runs after the text, so any extra content sits at the end of the row; a null
            // onClick draws nothing.
            onClick?.invoke()
        }
    }
}

/**
 * Raw Float of the current dimensions' startPadding; it only reads a composition local, which is
 * why the getter can be ReadOnlyComposable.
 */
val startPadding: Float
    @Composable
    @ReadOnlyComposable
    get() = LocalDimensions.current.startPadding.value

val topPadding: Float
    @Composable
    @ReadOnlyComposable
    get() = LocalDimensions.current.topPadding.value
