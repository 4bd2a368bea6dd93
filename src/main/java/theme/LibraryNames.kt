// Invented names of the design system's composition locals in package theme.
package theme

object DimensionsKt { @JvmField val LocalDimensions = app.ui.theme.DimensionsProvider.LocalDimensions }
/** The background of the trust logos. */
object ImageBackgrounds { val logo = app.analytics.BasicColors.White }
/** The footer's link rows: their background and text colour. */
object FooterColors { val background = app.analytics.BasicColors.White; val text = app.analytics.AccentColors.textColor }
/** The design system's dimensions local (AppDimens). */
object ThemeLocals { @JvmField val dimens = app.ui.theme.DimensionsProvider.LocalDimensions }
/** The icons of the styles font by name. */
typealias IconName = app.analytics.AppIcons
/** The design system's colours in compiled form (the Color's value as a Long), as the hand-compiled rows pass them. */
object Palette {
    /** Icons beside a row's text. */
    @JvmStatic val iconTint: Long get() = app.analytics.AccentColors.iconTint.value.toLong()
    /** A progress bar's filled part and its track. */
    @JvmStatic val progress: Long get() = app.analytics.AccentColors.primary.value.toLong()
    @JvmStatic val progressTrack: Long get() = app.analytics.ThemeColors.themeColor13.value.toLong()
}
/** A button label's colours: white on the primary container when enabled; the dark text colour (dimmed by the caller) when not. */
object ButtonTextColors { val enabled = app.analytics.BasicColors.White; val base = app.analytics.ThemeColors.themeColor01 }
