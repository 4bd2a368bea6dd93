package app.analytics

import androidx.compose.ui.graphics.Color

/** Colours of the design system's plain buttons: the amber fill under black text. */
object ButtonColors {
    val background: Color = ColorPalette.Amber
}
