package app.ui.theme

import androidx.compose.runtime.Composable

/**
 * Reads LocalDimensions, giving compactDimensions when no ProvideDimensions is above the caller.
 */
internal val currentDimensions: AppDimens
    @Composable
    get() = DimensionsProvider.LocalDimensions.current

/** The current dimensions (currentDimensions) under the name the personal settings screen calls. */
@Composable
fun currentDimens(): AppDimens = currentDimensions
