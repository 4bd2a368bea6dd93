/*
 * Performs one step of timed auto-scrolling for a lazy row of banner pages. When the banner asks
 * for timed scrolling and pages exist, it waits the configured delay and reads the first visible
 * item and its pixel offset. It then picks a target item and offset from the screen measurements
 * in ResponsiveDimens and animates the list there. Each call scrolls at most once.
 */
package app.herobanner

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import screen.ResponsiveDimens
import kotlin.math.roundToInt

class AutoScrollCoroutine(
    private val data: HeroBannerData,
    private val pageCount: Int,
    private val responsive: ResponsiveDimens,
    private val pagerState: LazyListState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val scrollBehaviour = data.scrollBehaviour
        // Non-timed banners and empty lists return without waiting or scrolling.
        if (scrollBehaviour !is HeroBannerData.ScrollBehaviour.TimedScroll || pageCount <= 0) {
            return
        }
        delay(scrollBehaviour.delay)

        // Both values are read after the delay, so a user scroll during the wait is taken into
        // account.
        val currentPage = pagerState.firstVisibleItemIndex
        val currentPageOffsetFraction = pagerState.firstVisibleItemScrollOffset
        val sizeClass = responsive.sizeClass
        val density = responsive.density
        val minWidthPx = responsive.minWidthPx
        val maxWidthPx = responsive.maxWidthPx
        val scaledWidthPx = responsive.scaledWidthPx
        val screenWidthPx = responsive.screenWidthPx
        // Position of the current page within its group of sizeClass pages
        val index = currentPage % sizeClass
        val computedScrollData =
            if (responsive.isTablet) {
                // Tablets always advance exactly one item with no offset, e.g. from item 3 to item
                // 4.
                ResponsiveDimens.ComputedScrollData(currentPage + 1, 0)
            } else {
                when (sizeClass) {
                    0 -> ResponsiveDimens.ComputedScrollData(currentPage, currentPageOffsetFraction)
                    1 -> ResponsiveDimens.ComputedScrollData(currentPage + 1, 0)
                    // With two per group, a page at rest moves one item on and is pulled back by a
                    // negative pixel offset built from the width values; a page already offset
                    // skips two items.
                    2 ->
                        if (currentPageOffsetFraction == 0) {
                            ResponsiveDimens.ComputedScrollData(
                                currentPage + 1,
                                (-(screenWidthPx - (scaledWidthPx + maxWidthPx) - minWidthPx) - density.density).roundToInt()
                            )
                        } else {
                            ResponsiveDimens.ComputedScrollData(currentPage + 2, 0)
                        }

                    else ->
                        if (index == 0 && currentPageOffsetFraction == 0) {
                            ResponsiveDimens.ComputedScrollData(
                                currentPage + 1,
                                (-((screenWidthPx - scaledWidthPx) / 2 - maxWidthPx)).roundToInt()
                            )
                        } else if (index == sizeClass - 2) {
                            ResponsiveDimens.ComputedScrollData(currentPage + 2, 0)
                        } else if (index == sizeClass - 3) {
                            ResponsiveDimens.ComputedScrollData(
                                currentPage + 2,
                                (-(screenWidthPx - (scaledWidthPx + maxWidthPx) - minWidthPx) - density.density).roundToInt()
                            )
                        } else {
                            ResponsiveDimens.ComputedScrollData(
                                currentPage + 2,
                                (-((screenWidthPx - scaledWidthPx) / 2 - maxWidthPx)).roundToInt()
                            )
                        }
                }
            }
        pagerState.animateScrollToItem(computedScrollData.index, computedScrollData.scrollOffset)
    }
}
