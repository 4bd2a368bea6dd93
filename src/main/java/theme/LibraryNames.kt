// Invented names of the design system's composition locals in package theme.
package theme

object DimensionsKt { @JvmField val LocalDimensions = app.ui.jalvedor.DimensionsProvider.LocalDimensions }
