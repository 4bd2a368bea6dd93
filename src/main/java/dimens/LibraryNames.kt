// Invented names of the design system's spacing in package dimens.
package dimens

/** The spacing local: the dimensions of the current window size. */
object Spacing { @JvmStatic val local get() = app.ui.theme.DimensionsProvider.LocalDimensions }
typealias SpacingValues = app.ui.theme.AppDimens
/** The spacing local under the name the hand-compiled rows read it by. */
object SpacingLocals { @JvmStatic val LocalSpacing get() = app.ui.theme.DimensionsProvider.LocalDimensions }
