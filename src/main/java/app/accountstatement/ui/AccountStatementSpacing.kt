package app.accountstatement.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import app.compose.letters.N
import app.ui.theme.DimensionsProvider

/** This screen's spacings in compiled form (read from the composer's LocalDimensions), as the hand-compiled layouts call them. */
object AccountStatementSpacingKt {
    /** The spacing between the screen's elements (accountStatementSpacing()). */
    @JvmStatic fun spacing(composer: Composer): Dp = composer.N(DimensionsProvider.LocalDimensions).spacing
    /** The horizontal padding of the screen's content. */
    @JvmStatic fun contentPadding(composer: Composer): Dp = composer.N(DimensionsProvider.LocalDimensions).horizontalPadding
}
