package app.viewmodels

import com.belmenix.app.entities.domain.league.prematch.LeagueWithOddsBoosts
import com.belmenix.app.ui.compose.common.ScrollPosition
import kotlinx.coroutines.flow.update

internal class ScrollPositionUpdater(
    val scrollPositionProvider: MultiLeagueViewModel,
    val leagueScope: LeagueWithOddsBoosts,
) : (ScrollPosition) -> Unit {

    /**
     * Positions are stored under the league id of leagueScope, so each league keeps its own entry.
     */
    override operator fun invoke(scrollPosition: ScrollPosition) {
        // the update operator atomically updates the value of a flow by applying the given function to the current state,
        // so that there is no data race.
        scrollPositionProvider.uiState.update { state -> state.put(leagueScope.league.id, scrollPosition) }
    }
}
