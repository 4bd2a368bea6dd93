package app.ui.theme

import androidx.compose.ui.text.TextStyle

/** Text styles for figures, set in the digits font. */
object NumberTypography {
    val body: TextStyle = AppTypography.body.regular.copy(fontFamily = AppFonts.digitsFontFamily)
}
