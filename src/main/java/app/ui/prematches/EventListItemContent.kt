package app.ui.prematches

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.analytics.BasicColors
import app.analytics.ThemeColors
import app.eventlist.BetClickEvent
import app.ui.oddsboosts.OddsBoosts
import app.viewmodels.PreMatchesBaseViewModel.PreMatchesScreenState
import kotlinx.collections.immutable.toImmutableList

/**
 * A single lazy item holding a divider and then the odds-boost row.
 */
@Composable
internal fun LazyItemScope.EventListItemContent(
    state: PreMatchesScreenState,
    contentPadding: WindowInsets,
    onEventClick: (EventListEvent) -> Unit,
) {
    HorizontalDivider(thickness = 1.dp, color = ThemeColors.divider)

    // Only vertical padding is set here. Horizontal insets are passed to OddsBoosts separately.
    val contentModifier = Modifier
        .fillMaxWidth()
        .background(color = BasicColors.background, shape = RectangleShape)
        .padding(vertical = 8.dp)
    // Both click callbacks produce the same wrapper type, so handlers tell them apart by the
    // wrapped event. Only horizontal insets apply here, because the bottom inset belongs to the
    // trailing spacer.
    OddsBoosts(
        state.oddsBoosts.toImmutableList(),
        state.oddsBoostsScrollState,
        { },
        { onEventClick(EventListEvent.WrappedEventListEvent(BetClickEvent.BetBoxClick(it))) },
        contentPadding.only(WindowInsetsSides.Horizontal),
        contentModifier,
    )
}
