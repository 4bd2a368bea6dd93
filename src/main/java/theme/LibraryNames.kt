// Invented names of the design system's composition locals in package theme.
package theme

object DimensionsKt { @JvmField val LocalDimensions = app.ui.jalvedor.DimensionsProvider.LocalDimensions }
/** The background of the trust logos. */
object ImageBackgrounds { val logo = app.analytics.BasicColors.White }
/** The footer's link rows: their background and text colour. */
object FooterColors { val background = app.analytics.BasicColors.White; val text = app.analytics.AccentColors.textColor }
/** The design system's dimensions local (AppDimens). */
object ThemeLocals { @JvmField val dimens = app.ui.jalvedor.DimensionsProvider.LocalDimensions }
