/*
 * Wraps the odds boosts row as a list section. When invoked, it adds one header item whose content
 * is a ScrollPositionItem holding the boosts, saved scroll position, persist callback, click
 * callback and insets.
 */
package app.league.ui

import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.ui.compose.common.ScrollPosition
import app.compose.layout.ListEventsListener
import e0.h2_2
import n1.h_2
import app.oddsboost.OddsBoostUiModel
import androidx.compose.runtime.internal.ComposableLambda

/**
 * scrollPosition may be null and is forwarded unchanged to ScrollPositionItem.
 */
internal class OddsBoostsSecondaryGroup(
    private val oddsBoosts: ImmutableList<OddsBoostUiModel>,
    private val scrollPosition: ScrollPosition?,
    private val onPersistScrollPosition: (ScrollPosition) -> Unit,
    private val onOddsBoostClick: (BetSelectData) -> Unit,
    private val headerState: androidx.compose.foundation.layout.WindowInsets,
) : (ListEventsListener) -> Unit {
    override fun invoke(secondaryGroup: ListEventsListener) {
        // The whole boosts row lives in this single header item rather than one item per boost.
        secondaryGroup.addHeader(
            null,
            h_2(
                true,
                -290678565,
                ScrollPositionItem(
                    oddsBoosts,
                    scrollPosition,
                    onPersistScrollPosition,
                    onOddsBoostClick,
                    headerState,
                ),
            ),
        )
    }
}
