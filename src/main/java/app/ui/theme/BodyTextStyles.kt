package app.ui.theme

/** Body text by weight, as the bet detail screen reads it: the app's body styles. */
object BodyTextStyles {
    val regular get() = AppTypography.body.regular
    val bold get() = AppTypography.body.heading
}

/** The same styles under the name the bet rows read. */
typealias BodyStyles = BodyTextStyles

/** A bet row's title: the body text in bold. */
object TitleStyles {
    val bold get() = AppTypography.body.heading
}

/** The design system's spacing, as the bet rows read it (itemSpacing, sectionSpacing). */
internal val LocalSpacing get() = DimensionsProvider.LocalDimensions
