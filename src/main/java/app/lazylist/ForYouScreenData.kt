/*
 * Bundles what the for-you screen renders: the ordered elements, the list's starting scroll
 * position, the quick-bet container and an optional footer.
 */
package app.lazylist

import kotlinx.collections.immutable.ImmutableList
import app.compose.ui.GreeceHcgFooter
import app.quickbet.QuickBetContainer
import com.belmenix.app.ui.compose.common.ScrollPosition

internal data class ForYouScreenData(
    val initialListScrollPosition: ScrollPosition,
    val elements: ImmutableList<ForYouElement2>,
    val quickBetContainer: QuickBetContainer,
    val greeceHcgFooter: GreeceHcgFooter?
)
