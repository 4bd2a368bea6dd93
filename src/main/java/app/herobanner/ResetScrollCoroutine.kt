/*
 * Jumps the banner row to its start item without animation, keeping the saved pixel offset, but
 * only when pages exist and the saved first index is 0.
 */
package app.herobanner

import androidx.compose.foundation.lazy.LazyListState
import com.belmenix.app.ui.compose.common.ScrollPosition
import kotlinx.coroutines.CoroutineScope

class ResetScrollCoroutine(
    private val pageCount: Int,
    private val scrollPosition: ScrollPosition,
    private val looping: Boolean,
    private val pagerState: LazyListState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Example: with 5 pages, Int.MAX_VALUE / 2 is 1073741823, which leaves remainder 3, so
        // looping starts at item 1073741820.
        if (pageCount > 0 && scrollPosition.firstVisibleItemIndex == 0) {
            // When looping, start in the middle of the virtually endless list, aligned to the first page
            val initScrollPosition = if (looping) Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % pageCount else 0
            val offset = scrollPosition.firstVisibleItemScrollOffset
            pagerState.scrollToItem(initScrollPosition, offset)
        }
    }
}
