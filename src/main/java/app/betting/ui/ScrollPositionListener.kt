/*
 * Turns each reported ScrollPosition into a BetsEvent.PersistRowScrollPosition carrying the
 * section id and league id, then passes it to onScrollChange; it keeps no state beyond its
 * constructor values.
 */
package app.betting.ui

import com.belmenix.app.ui.compose.common.ScrollPosition
import events.BetsEvent
import sports.SportsUiState.OddsBoostData
import sports.SportsUiState.TopSection

class ScrollPositionListener(
    private val sectionData: TopSection,
    private val leagueData: OddsBoostData,
    private val onScrollChange: (BetsEvent) -> Unit
) : (ScrollPosition) -> Unit {
    override fun invoke(position: ScrollPosition) {
        onScrollChange(
            BetsEvent.PersistRowScrollPosition(
                sectionData.sectionId,
                leagueData.leagueId,
                position,
            )
        )
    }
}
