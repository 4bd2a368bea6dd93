package app.ui.jalvedor

import androidx.compose.runtime.Composable

/**
 * Reads LocalDimensions, giving compactDimensions when no ProvideDimensions is above the caller.
 */
internal val currentDimensions: AppDimens
    @Composable
    get() = DimensionsProvider.LocalDimensions.current

/** The current dimensions, as the personal settings screen reads them. */
@Composable
internal fun currentDimens(): AppDimens = currentDimensions
