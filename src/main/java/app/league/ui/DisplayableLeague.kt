/*
 * Holds one league ready for the league list: its identity, sport, grouped events and odds boosts.
 * It also carries the callbacks the odds boost row uses to save its scroll position and report
 * clicks, which LeagueGroupBuilder forwards to OddsBoostsSecondaryGroup.
 */
package app.league.ui

import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.ui.compose.common.ScrollPosition
import app.oddsboost.OddsBoostUiModel

data class DisplayableLeague(
    val id: LeagueId,
    val name: String,
    val sportId: SportId,
    val eventGroups: ImmutableList<EventItemGroup>,
    val oddsBoosts: ImmutableList<OddsBoostUiModel>,
    val oddsBoostsScrollPosition: ScrollPosition?,
    val onPersistOddsBoostsScrollPosition: (ScrollPosition) -> Unit,
    val onOddsBoostClick: (BetSelectData) -> Unit,
)
