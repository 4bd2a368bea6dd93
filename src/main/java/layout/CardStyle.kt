package layout

import androidx.compose.ui.graphics.Color
import app.analytics.AppColors
import app.analytics.ThemeColors

/** An info card's colours: its ground and its text. */
data class CardStyle(val background: Color, val content: Color)

/** The info card's colours where the caller gives none: the notice's light blue ground. */
object CardStyleDefaults {
    val standard = CardStyle(ThemeColors.themeColor28, AppColors.Info.textColor)
}
