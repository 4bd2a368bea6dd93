/*
 * Builds the carousel as a LazyRow whose length is the real element count, or Int.MAX_VALUE when
 * the estimated content width is large enough to loop. Local dimensions, density and the
 * inset-adjusted screen width drive the tablet or phone sizing, the snap fling provider and the
 * loop decision. Two launched effects share the persisted LazyListState: one moves a looping row
 * into the middle of its index range, and the other runs AutoScrollCoroutine on it. aspectRatio
 * and itemWidth supply the tablet size estimates.
 */
package app.herobanner

import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import com.belmenix.app.ui.compose.common.ScrollPosition
import screen.ResponsiveDimens as ScrollOffsetCalculator
import app.util.CenteredOffsetCalculator as ItemSnapPosition
import app.scrollstate.rememberPersistedLazyListState
import app.ui.theme.DimensionsProvider.LocalDimensions
import com.belmenix.app.entities.domain.BetSelectData

/**
 * Renders a horizontally scrollable hero banner carousel.
 *
 * On tablets the row has a fixed height and every item keeps its width/height aspect ratio;
 * on phones every item takes most of the screen width and flinging snaps to the items.
 */
@Composable
internal fun HeroBanner(
    bannerData: HeroBannerData,
    initialScrollPosition: ScrollPosition,
    onItemClick: (item: HeroBannerElementData) -> Unit,
    onBetSelect: (BetSelectData) -> Unit,
    persistScrollPosition: (position: ScrollPosition) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier,
    userScrollAllowed: Boolean,
) {
    // A banner list that is empty makes the row
    // empty and never loop.
    val bannerElements = bannerData.bannerElements
    // Also serves as the modulus that maps looped indices back to real elements, and as a remember
    // key.
    val bannerItemCount = bannerElements.size
    // Scroll position starts from initialScrollPosition and is reported back through
    // persistScrollPosition.
    val lazyListState = rememberPersistedLazyListState(
        initialScrollPosition = initialScrollPosition,
        persistPosition = persistScrollPosition
    )
    val horizontalPadding = LocalDimensions.current.horizontalPadding
    val betSlipOpenPadding = LocalDimensions.current.betSlipOpenPadding

    // Pixel values for ItemSnapPosition: horizontalPadding becomes the gap between items, and
    // betSlipOpenPadding becomes the per-item padding.
    val itemSpacing = with(LocalDensity.current) { horizontalPadding.roundToPx() }
    val itemHorizontalPadding = with(LocalDensity.current) { betSlipOpenPadding.roundToPx() }

    // Rebuilt only when the list state or item count changes; a density change alone keeps the old
    // pixel values.
    val snapLayoutInfoProvider = remember(lazyListState, bannerItemCount) {
        SnapLayoutInfoProvider(
            lazyListState,
            ItemSnapPosition(bannerItemCount, itemHorizontalPadding, itemSpacing)
        )
    }
    val snapFlingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)

    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Usable width in dp is the screen width minus the left and right insets, e.g. 400dp with 24dp
    // on each side gives 352dp.
    val screenWidthDp = with(density) {
        val screenWidthPx = configuration.screenWidthDp.dp.toPx()
        val layoutDirection = LocalLayoutDirection.current
        (screenWidthPx - windowInsets.getLeft(this, layoutDirection) -
                windowInsets.getRight(this, layoutDirection)).toDp()
    }
    // Uses the raw configuration width, before insets are removed.
    val isTablet = configuration.screenWidthDp > 600
    // Widest single item: on tablets, the largest aspectRatio times itemWidth (0 with no
    // elements); on phones, 88% of the usable width.
    val maxItemWidth = if (isTablet) {
        (bannerElements.map { aspectRatio(it) * itemWidth }.maxOrNull() ?: 0f).dp
    } else {
        screenWidthDp * 0.88f
    }
    // Estimated width of all items: tablets add betSlipOpenPadding once per item, phones add it
    // once in total.
    val totalPageWidth = if (isTablet) {
        bannerElements.fold(0.dp) { width, element ->
            width + betSlipOpenPadding + (aspectRatio(element) * itemWidth).dp
        }
    } else {
        screenWidthDp * 0.88f * bannerItemCount + betSlipOpenPadding
    }

    // True when all items together are wider than the screen plus one more item
    val loopItems = totalPageWidth > betSlipOpenPadding + maxItemWidth + screenWidthDp

    // Example on a phone with 400dp usable width and 16dp padding: three items give 3·352+16 =
    // 1072dp, which exceeds 16+352+400 = 768dp, so the row loops; two items give 720dp and do not
    // loop. The jump runs only while the list still sits within the first real cycle.
    LaunchedEffect(bannerItemCount) {
        if (loopItems && lazyListState.firstVisibleItemIndex < bannerItemCount) {
            // Rounds the midpoint down to a multiple of the count, so the same page stays visible:
            // with 4 items, 1073741823 − 3 + firstVisibleItemIndex keeps index % 4 unchanged and
            // leaves room to scroll either way.
            val middle = Int.MAX_VALUE / 2
            lazyListState.scrollToItem(middle - middle % bannerItemCount + lazyListState.firstVisibleItemIndex)
        }
    }

    // Recreated when the configuration, item count or density changes; the paddings are passed as
    // raw dp values.
    val scrollOffsetCalculator = remember(configuration, bannerItemCount, density) {
        ScrollOffsetCalculator(configuration, bannerItemCount, density, horizontalPadding.value, betSlipOpenPadding.value)
    }
    // Restarts auto scrolling, cancelling the previous run, whenever the initial position, the
    // banner data or the count changes.
    LaunchedEffect(initialScrollPosition, bannerData, bannerItemCount) {
        AutoScrollCoroutine(bannerData, bannerItemCount, scrollOffsetCalculator, lazyListState).invoke(this)
    }

    // Tablets fix the row height to itemWidth dp; phones let the row wrap its content.
    val listModifier = if (isTablet) Modifier.height(itemWidth.dp) else Modifier
    // Maps a looped index to its element, e.g. index 7 with 3 elements gives element 1.
    val pageIndex: (Int) -> Int = { index -> index % bannerItemCount }

    Box(modifier = modifier) {
        // Tablets use the default fling, while phones snap to items.
        val flingBehavior = if (isTablet) ScrollableDefaults.flingBehavior() else snapFlingBehavior
        LazyRow(
            modifier = listModifier,
            state = lazyListState,
            contentPadding = PaddingValues(end = horizontalPadding),
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollAllowed && bannerData.userScrollAllowed,
        ) {
            // Int.MAX_VALUE items simulate an endless row; HeroBannerItem builds each index's
            // content and receives pageIndex to map it back.
            items(count = if (loopItems) Int.MAX_VALUE else bannerItemCount) { index ->
                HeroBannerItem(
                    pageIndex,
                    bannerData,
                    isTablet,
                    screenWidthDp,
                    0,
                    horizontalPadding,
                    betSlipOpenPadding,
                    windowInsets,
                    userScrollAllowed,
                    onItemClick,
                    onBetSelect,
                )(this, index)
            }
        }
    }
}

/**
 * Base item size in dp: the tablet row height and the width multiplier for each aspect ratio.
 */
internal val itemWidth = 240f

/**
 * Width-to-height ratio of an item's intrinsic size, e.g. 480×240 gives 2 and a 480dp tablet
 * width; a 0/0 size gives NaN and a zero width gives 0, and both map to 1.
 */
internal fun aspectRatio(item: HeroBannerElementData): Float {
    val itemWidth = item.width
    val itemHeight = item.height
    val itemAspectRatio = itemWidth.toFloat() / itemHeight
    val aspectRatio =
        when {
            itemAspectRatio.isNaN() -> 1F
            itemAspectRatio == 0F -> 1F
            else -> itemAspectRatio
        }
    return aspectRatio
}
