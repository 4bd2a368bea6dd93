package app.color

import app.analytics.AccentColors

/** Neutral roles of the palette that the text fields read. */
object NeutralColors {
    /** A field's border when it shows no error. */
    val border = AccentColors.subdued
}
