/*
 * Derives three text styles from one font size and line height: regular and medium differ only in
 * font weight, and accent copies medium with a text decoration added.
 */
package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import app.compose.letters.*

data class CommonTextStyles(
    val fontSize: TextUnit,
    val lineHeight: TextUnit
) {
    @JvmField val regularStyle: TextStyle = TextStyle(fontWeight = FontWeight.e, fontSize = fontSize, lineHeight = lineHeight)
    @JvmField val mediumStyle: TextStyle = TextStyle(fontWeight = FontWeight.f, fontSize = fontSize, lineHeight = lineHeight)
    val accentStyle: TextStyle = mediumStyle.copy(textDecoration = TextDecoration.c)
}
