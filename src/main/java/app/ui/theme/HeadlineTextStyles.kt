/*
 * Holds a headline's size and line height and stores one TextStyle built from them, mediumStyle;
 * the init block builds another style with a different weight and keeps nothing.
 */
package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.compose.letters.*

internal data class HeadlineTextStyles(
    val fontSize: TextUnit,
    val lineHeight: TextUnit
) {
    init {
        // Built but not kept.
        TextStyle(fontWeight = FontWeight.e, fontSize = fontSize, lineHeight = lineHeight)
    }

    val mediumStyle: TextStyle = TextStyle(fontWeight = FontWeight.f, fontSize = fontSize, lineHeight = lineHeight)
}
