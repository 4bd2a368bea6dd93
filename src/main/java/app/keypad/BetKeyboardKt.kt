/*
 * Draws one keypad button as a bordered, clipped, clickable box with a right-aligned, single-line
 * label that ends in an ellipsis when it is too long. Theme colours fill the box, and while the
 * button is selected the label's own background turns to the accent colour. When disabled, clicks
 * are ignored and the label is drawn in the accent colour at 0.8 alpha.
 */
@file:JvmName("BetKeyboardKt")
package app.keypad

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.analytics.AccentColors.accentColor
import app.analytics.ThemeColors.themeColor01
import app.analytics.ThemeColors.themeColor13
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalDimens

/**
 * An Int argument sets the corner size as a percent, so corners stay at 2 percent of the size;
 * border and clip share this shape so their outlines match.
 */
val buttonShape = RoundedCornerShape(2)

@Composable
fun BetKeyboardButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
) {
    // Modifier order matters: the border is drawn unclipped, the clip then bounds the click ripple
    // and the background to the rounded shape, and the padding comes last so it only insets the
    // label.
    Box(
        modifier = modifier
            .border(1.dp, themeColor01, buttonShape)
            .clip(buttonShape)
            .clickable(enabled = enabled, onClick = onClick)
            .background(themeColor13, RectangleShape)
            .padding(LocalDimens.current.contentPadding),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Text(
            text = text,
            // The text itself is highlighted while the button is selected
            modifier = Modifier.background(if (selected) accentColor else Color.Transparent, RectangleShape),
            color = if (!enabled) accentColor.copy(alpha = 0.8f) else themeColor01,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
