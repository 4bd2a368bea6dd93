package app.viewmodels

import com.belmenix.app.entities.domain.league.prematch.LeagueWithOddsBoosts
import com.belmenix.app.ui.compose.common.ScrollPosition
import kotlinx.coroutines.flow.update

/** Keeps where the user scrolled a league's odds-boost row, so the rebuilt league starts there. */
internal class PersistOddsBoostsScrollPosition(
    private val viewModel: MultiLeagueViewModel,
    private val leagueWithOddsBoosts: LeagueWithOddsBoosts,
) : (ScrollPosition) -> Unit {
    override fun invoke(position: ScrollPosition) {
        viewModel.uiState.update { it.put(leagueWithOddsBoosts.league.id, position) }
    }
}
