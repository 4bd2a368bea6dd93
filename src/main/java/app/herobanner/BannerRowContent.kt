/*
 * Fills a lazy list with hero banner pages, each built by a HeroBannerItem that receives the
 * selection callback, list state, scroll flag, spacing, paddings, sticker, page-index flag and
 * both navigation dispatchers. When repeating, the list reports Int.MAX_VALUE items while each
 * page still receives the real banner count.
 */
package app.herobanner

import lambdas.ComposableLambda
import layout.BackAction
import g0.LazyListScope
import kotlin.Function1

internal class BannerRowContent(
    isRepeating: Boolean,
    private val itemCount: Int,
    private val onItemSelected: (Int) -> Unit,
    private val lazyListState: HeroBannerData,
    private val userScrollEnabled: Boolean,
    private val spacing: Float,
    private val horizontalPadding: Float,
    private val verticalPadding: Float,
    private val sticker: BackAction,
    private val slidePageIndex: Boolean,
    private val dispatchForwardNavigation: (Int) -> Unit,
    private val dispatchBackwardNavigation: (Int) -> Unit,
) : Function1<LazyListScope, Unit> {

    private val isRepeating = isRepeating

    override fun invoke(lazyListScope: LazyListScope) {
        // A repeating banner exposes an effectively endless item count.
        val itemCount = if (isRepeating) Int.MAX_VALUE else itemCount
        lazyListScope.items(
            count = itemCount,
            itemContent = ComposableLambda(
                true,
                1204623574,
                HeroBannerItem(
                    onItemSelected,
                    lazyListState,
                    userScrollEnabled,
                    spacing,
                    this.itemCount,
                    horizontalPadding,
                    verticalPadding,
                    sticker,
                    slidePageIndex,
                    dispatchForwardNavigation,
                    dispatchBackwardNavigation,
                ),
            ),
        )
    }
}
