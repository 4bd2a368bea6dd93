package colors

import androidx.compose.ui.graphics.Color
import app.analytics.ThemeColors

/** Colours of the score column beside an event's bet boxes: its background under white score text. */
object ScoreColors {
    val background: Color = ThemeColors.themeColor01
}
