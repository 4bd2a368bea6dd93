package app.color

import app.analytics.AccentColors
import app.analytics.ThemeColors

/** Status roles of the palette that the text fields and the bet detail screen read. */
object StatusColors {
    object Error {
        /** Border, text and message colour of a field in error. */
        val base = AccentColors.error
    }
    /** A warning's text (orange). */
    val warning = ThemeColors.themeColor16
}
