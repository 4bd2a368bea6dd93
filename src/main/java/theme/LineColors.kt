package theme

import androidx.compose.ui.graphics.Color
import app.analytics.AccentColors

/** Colours of the design system's lines: list dividers and field underlines. */
object LineColors {
    val divider: Color = AccentColors.subdued
    val underline: Color = AccentColors.subdued
}
