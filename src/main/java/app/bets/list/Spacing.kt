package app.bets.list

import androidx.compose.runtime.Composer
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider

/** The design system's spacing (AppDimens.spacing) read through the composer, in compiled form (Dp as Float). */
fun spacingDp(composer: Composer): Float = composer.consume(DimensionsProvider.LocalDimensions).spacing.value
