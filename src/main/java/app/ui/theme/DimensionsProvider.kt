/*
 * Holds three fixed AppDimens sets and hands the chosen one down the tree through a static
 * composition local. ProvideDimensions installs a set for its content, and the composable readers
 * here resolve LocalDimensions.current, which is compactDimensions when no provider encloses the
 * caller.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

internal object DimensionsProvider {
    val compactDimensions = AppDimens(
        half = 2.dp,
        extraSmall = 4.dp,
        small = 6.dp,
        semiSmall = 8.dp,
        medium = 10.dp,
        large = 12.dp,
        extraLarge = 16.dp,
        tooltipGap = 20.dp,
        huge = 24.dp,
        imageSize = 26.dp,
        smallGap = 12.dp,
        largeGap = 18.dp,
        resultsRadius = 20.dp,
        inputHeight = 24.dp,
        searchHeight = 48.dp,
        dividerWidth = 2.dp,
        dotPadding = 5.dp,
        eventHeight = 1.dp,
        fixedElementHeight = 48.dp
    )
    /**
     * Most values double the compact ones, such as half from 2 to 4 dp and huge from 24 to 48 dp,
     * but searchHeight only grows from 48 to 72 dp and eventHeight and fixedElementHeight stay the
     * same.
     */
    val mediumDimensions = AppDimens(
        half = 4.dp,
        extraSmall = 8.dp,
        small = 12.dp,
        semiSmall = 16.dp,
        medium = 20.dp,
        large = 24.dp,
        extraLarge = 32.dp,
        tooltipGap = 40.dp,
        huge = 48.dp,
        imageSize = 52.dp,
        smallGap = 24.dp,
        largeGap = 36.dp,
        resultsRadius = 40.dp,
        inputHeight = 48.dp,
        searchHeight = 72.dp,
        dividerWidth = 4.dp,
        dotPadding = 10.dp,
        eventHeight = 1.dp,
        fixedElementHeight = 48.dp
    )
    /**
     * Matches mediumDimensions in every field but semiSmall, which is 24 dp here against 16 dp and
     * so sits above medium at 20 dp.
     */
    val expandedDimensions = AppDimens(
        half = 4.dp,
        extraSmall = 8.dp,
        small = 12.dp,
        semiSmall = 24.dp,
        medium = 20.dp,
        large = 24.dp,
        extraLarge = 32.dp,
        tooltipGap = 40.dp,
        huge = 48.dp,
        imageSize = 52.dp,
        smallGap = 24.dp,
        largeGap = 36.dp,
        resultsRadius = 40.dp,
        inputHeight = 48.dp,
        searchHeight = 72.dp,
        dividerWidth = 4.dp,
        dotPadding = 10.dp,
        eventHeight = 1.dp,
        fixedElementHeight = 48.dp
    )

    /**
     * Being static, a newly provided value recomposes the whole subtree under the provider instead
     * of only the readers.
     */
    @JvmField val LocalDimensions = staticCompositionLocalOf<AppDimens> { compactDimensions }

    // The same local and the dimensions it gives, under the names the screens read them by.
    @JvmField val LocalDimens = LocalDimensions
    @JvmField val localDimens = LocalDimensions
    @JvmField val localDimensions = LocalDimensions
    @JvmField val localAppDimens = LocalDimensions
    /**
     * Despite its name, this is the composition local itself, not expandedDimensions.
     */
    @JvmField val expanded = LocalDimensions
    /**
     * Gives the same set as the local's fallback but reads no composition, so it works outside
     * composable code.
     */
    val default: AppDimens get() = compactDimensions
    val current: AppDimens @Composable get() = LocalDimensions.current
    val dimens: AppDimens @Composable get() = LocalDimensions.current

    @Composable
    fun ProvideDimensions(
        dimensions: AppDimens,
        content: @Composable () -> Unit
    ) {
        // The remembered dimensions follow the latest dimensions passed in.
        val rememberedDimensions = remember(dimensions) { dimensions }
        CompositionLocalProvider(LocalDimensions provides rememberedDimensions, content = content)
    }
}
