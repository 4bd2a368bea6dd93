/*
 * Exposes league odds-boost data as a StateFlow of ResourceState wrapping Data, an immutable list
 * of leagues with their boosts, alongside reset.
 */
package app.contract

import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.entities.domain.league.prematch.LeagueWithOddsBoosts
import kotlinx.coroutines.flow.StateFlow
import app.utils.flowresource.ResourceState

interface LeagueBoostsState {
    fun stateFlow(): StateFlow<ResourceState<Data>>
    fun reset()

    data class Data(
        val leaguesWithOddsBoosts: ImmutableList<LeagueWithOddsBoosts>
    )
}
