package app.ui.jalvedor

/** Body text by weight, as the bet detail screen reads it: the app's body styles. */
object BodyTextStyles {
    val regular get() = AppTypography.body.regular
    val bold get() = AppTypography.body.heading
}
