package app.color

import app.analytics.AccentColors
import app.analytics.ThemeColors

/** Neutral roles of the palette that the text fields and the bet detail screen read. */
object NeutralColors {
    /** A field's border when it shows no error. */
    val border = AccentColors.subdued
    /** A header's background above a list. */
    val surface = ThemeColors.surface
    /** Secondary amounts and values. */
    val muted = AccentColors.subdued
}
