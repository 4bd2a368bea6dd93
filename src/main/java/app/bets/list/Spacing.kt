package app.bets.list

import androidx.compose.runtime.Composer
import app.ui.jalvedor.AppDimens
import app.ui.jalvedor.DimensionsProvider

/** The design system's spacing (AppDimens.spacing) read through the composer, in compiled form (Dp as Float). */
fun spacingDp(composer: Composer): Float = composer.consume(DimensionsProvider.LocalDimensions).spacing.value
