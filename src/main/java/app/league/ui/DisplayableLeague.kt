package app.league.ui

import aq.b_2
import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.ui.compose.common.ScrollPosition
import app.oddsboost.OddsBoostUiModel

/**
 * Data class equality also compares the callbacks, by reference for most lambdas, so recreated
 * callbacks make otherwise equal leagues unequal.
 */
data class DisplayableLeague(
    val id: LeagueId,
    val name: String,
    val sportId: SportId,
    val eventGroups: b_2<EventItemGroup>,
    val oddsBoosts: b_2<OddsBoostUiModel>,
    val oddsBoostsScrollPosition: ScrollPosition?,
    val onPersistOddsBoostsScrollPosition: (ScrollPosition) -> Unit,
    val onOddsBoostClick: (BetSelectData) -> Unit,
)
