/*
 * Turns seven untyped flows into the top-leagues screen state by combining them and casting each
 * slot to its expected type. The array order is a contract with whoever builds it: loading flag,
 * session, bet slip selections, leagues paired with their event groups, free bets, UI error and
 * side effect. Each collect starts a fresh combine over the same flows and forwards every combined
 * value to the collector.
 */
package app.viewmodels

import app.collections.ImmutableList
import app.collections.toImmutableList
import app.error.ui.NoticeVisuals
import app.league.ui.EventItemGroup
import app.mapping.toPreMatchItems
import app.scrollstate.NavigationEvent
import app.viewmodels.TopLeaguesViewModel.TopLeague
import app.viewmodels.TopLeaguesViewModel.TopLeaguesScreenState
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.events.EventGroup
import com.belmenix.app.entities.domain.league.prematch.League
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

class PreMatchEventsFlow(
    private val flows: Array<Flow<Any?>>,
    private val viewModel: TopLeaguesViewModel,
) : Flow<TopLeaguesScreenState> {
    override suspend fun collect(collector: FlowCollector<TopLeaguesScreenState>) {
        // combine emits only after every flow has produced a value, and then again whenever any
        // one of them changes.
        combine(flows.asIterable()) { array ->
            val isLoading: Boolean = array[0] as Boolean
            // Slots 5 and 6 may hold null. Slots 0 and 1 must be non-null values of the right
            // type, or the cast throws when the first combination is built.
            val session: Session = array[1] as Session
            val betSlipBets: Set<EventIdWithSelectionId> = array[2] as Set<EventIdWithSelectionId>
            // Each pair holds a league and its event groups. The first part supplies id, sport and
            // name, and the second part supplies the groups.
            val leagues: List<Pair<League, List<EventGroup>>> =
                array[3] as List<Pair<League, List<EventGroup>>>
            val freeBets: ImmutableList<Selection.Regular> = array[4] as ImmutableList<Selection.Regular>
            val uiErrorType: NoticeVisuals? = array[5] as NoticeVisuals?
            val sideEffect: NavigationEvent? = array[6] as NavigationEvent?

            TopLeaguesScreenState(
                title = viewModel.title,
                isLoading = isLoading,
                topLeagues = leagues
                    .map { league ->
                        TopLeague(
                            id = league.first.id,
                            sportId = league.first.sportId,
                            title = league.first.name,
                            groups = league.second.map {
                                // Each event group becomes a UI group whose items carry the
                                // session's odds format, the bet slip selections and the free
                                // bets, so a change in any of those rebuilds every item.
                                EventItemGroup(
                                    name = it.name,
                                    id = it.id,
                                    infoText = it.infoText,
                                    items = it.events.toPreMatchItems(
                                        oddsFormat = session.oddsFormat,
                                        betSlipBets = betSlipBets,
                                        freeBets = freeBets
                                        ),
                                )
                            }
                        )
                    }.toImmutableList(),
                uiError = uiErrorType,
                sideEffect = sideEffect
            )
        }.let { combinedFlow ->
            collector.emitAll(combinedFlow)
        }
    }
}
