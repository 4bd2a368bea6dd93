/*
 * Describes how an icon is drawn: a glyph in a font family, a drawable resource id, or Unknown.
 */
package app.icons

import androidx.compose.ui.text.font.FontFamily

/**
 * Represents how an icon is displayed.
 */
sealed class IconResource {
    class GlyphIcon(
        val glyph: Char,
        val fontFamily: FontFamily
    ) : IconResource()

    class DrawableIcon(
        val drawableRes: Int
    ) : IconResource()

    data object Unknown : IconResource()
}
