/*
 * Declares three font families, named for sports, styles and digits, each holding a single font
 * resource at the same FontWeight member.
 */
package app.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.belmenix.app.R
import app.compose.letters.*

internal object AppFonts {
    val sportsFontFamily = FontFamily(
        Font(R.font.iw_sports, FontWeight.e)
    )

    val stylesFontFamily = FontFamily(
        Font(R.font.iw_styles, FontWeight.e)
    )

    val digitsFontFamily = FontFamily(
        Font(R.font.iw_digits, FontWeight.e)
    )
}
