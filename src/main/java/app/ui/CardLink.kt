/*
 * Holds a clickable link's label, color, text style and click action.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class CardLink(
    val text: String,
    val textColor: Color,
    val textStyle: TextStyle,
    val onClick: () -> Unit
)
