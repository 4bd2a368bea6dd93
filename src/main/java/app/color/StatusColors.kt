package app.color

import app.analytics.AccentColors

/** Status roles of the palette that the text fields read. */
object StatusColors {
    object Error {
        /** Border, text and message colour of a field in error. */
        val base = AccentColors.error
    }
}
