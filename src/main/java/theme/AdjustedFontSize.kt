package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Largest growth of a glyph with the user's font scale. */
private const val MAX_FONT_SCALE = 1.3f

/**
 * A font size for glyphs and badges that follows the user's font scale only up to 130 %, so icons set as text
 * keep fitting their boxes.
 */
@Composable
fun adjustedFontSize(size: TextUnit): TextUnit {
    val fontScale = LocalDensity.current.fontScale
    return if (fontScale > MAX_FONT_SCALE) (size.value * MAX_FONT_SCALE / fontScale).sp else size
}
