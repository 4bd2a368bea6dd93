package app.lazylist

import aq.b_2
import app.compose.ui.GreeceHcgFooter
import app.quickbet.QuickBetContainer
import com.belmenix.app.ui.compose.common.ScrollPosition

/**
 * Every field is read-only, so any screen change needs a new copy.
 */
internal data class ForYouScreenData(
    val initialListScrollPosition: ScrollPosition,
    val elements: b_2<ForYouElement2>,
    val quickBetContainer: QuickBetContainer,
    val greeceHcgFooter: GreeceHcgFooter?
)
