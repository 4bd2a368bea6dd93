package app.contract

import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.entities.domain.league.prematch.LeagueWithOddsBoosts
import kq.e1_2
import app.utils.flowresource.ResourceState

interface LeagueBoostsState {
    fun stateFlow(): e1_2<ResourceState<Data>>
    fun reset()

    /**
     * As a data class, equality compares the held leaguesWithOddsBoosts value.
     */
    data class Data(
        val leaguesWithOddsBoosts: ImmutableList<LeagueWithOddsBoosts>
    )
}
