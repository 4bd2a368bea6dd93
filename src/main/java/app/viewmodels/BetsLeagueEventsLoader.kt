/*
 * Loads one league's events and boosted bets from the API into the BetsViewModel's shared state
 * maps, with a visibility update enqueued before and after the request. It reads the view model's
 * state flows and service interactor, calls getEventsByLeague through apiCall, and maps the
 * response lists while skipping items that fail to map. On success it writes events by id into
 * sportsState, the league's event ids into leaguesState and the boosted bets into
 * sportEventsState. Both outcomes end with a visible = false update.
 */
package app.viewmodels

import app.logging.AppLogger
import app.mapping.OddsBoostBetMappers
import app.mapping.PreMatchMappers
import app.mapping2.mapNullableSkippingFailures
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.event.prematch.PreMatch
import com.belmenix.app.entities.domain.league.LeagueId
import kotlinx.coroutines.flow.update

class BetsLeagueEventsLoader(
    private val viewModel: BetsViewModel,
    private val leagueId: LeagueId
) {
    suspend fun load() {
        val sportEventsState = viewModel.sportEventsState
        val _sportsState = viewModel.sportsState
        val _leaguesState = viewModel.leaguesState
        val entityMappingFailureReporter = viewModel.entityMappingFailureReporter
        val serviceInteractor = viewModel.serviceInteractor
        with(viewModel) {
            val existing = _leaguesState.value[leagueId]
            // The visible = true update is enqueued only when the league has no stored ids,
            // whether absent or empty. A league that already has ids skips it but still gets the
            // visible = false update afterwards.
            if (existing.isNullOrEmpty()) {
                enqueueScreenUpdate(LeagueVisibilityMapper(leagueId, visible = true))
            }
            val resource = serviceInteractor.apiCall { api, lang ->
                api.getEventsByLeague(lang = lang.value, leagueId = leagueId.toInt())
            }
            when (resource) {
                is Resource.Success -> {
                    val data = resource.data
                    val transactionBets: List<PreMatch> =
                        data.events.mapNullableSkippingFailures(PreMatchMappers.preMatchMapper, entityMappingFailureReporter)
                    _sportsState.update { oldState ->
                        oldState.toMutableMap()
                            .apply {
                                // put overwrites an entry with the same id, so the last duplicate
                                // in the list wins. Events already stored for other leagues are
                                // kept.
                                transactionBets.forEach { put(it.id, it) }
                            }
                    }
                    _leaguesState.update { oldState ->
                        oldState.toMutableMap()
                            .apply {
                                // This league's id list is replaced as a whole and keeps the
                                // response order. If a success maps no events, the list becomes
                                // empty, so the next load takes the visible = true branch again.
                                put(
                                    key = leagueId,
                                    value = transactionBets.map { it.id }
                                )
                            }
                    }
                    val oddsBoostBets = data.landaRioBets.mapNullableSkippingFailures(OddsBoostBetMappers.oddsBoostBetMapper, entityMappingFailureReporter)
                    // Map plus pair replaces any boosted bets stored earlier for this league.
                    sportEventsState.update { oldState ->
                        oldState + (leagueId to oddsBoostBets)
                    }
                    enqueueScreenUpdate(LeagueVisibilityMapper(leagueId, visible = false))
                }

                is Resource.Error -> {
                    // On error all three state maps are left as they were.
                    AppLogger.logError(resource.cause, "Error when loading Events for League $leagueId, ${resource.errorMessage}")
                    enqueueScreenUpdate(LeagueVisibilityMapper(leagueId, visible = false))
                }
            }
        }
    }
}
