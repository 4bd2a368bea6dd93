/*
 * Builds the bets screen's data by combining seven upstream flows into one ScreenData stream for
 * BetsViewModel. Each emission is an error notice, an empty state, or a Today screen holding the
 * sport map, the selected sport and leagues keyed by id.
 */
package app.viewmodels

import app.error.ui.NoticeVisuals
import app.mapping.toPreMatchItems
import app.viewmodels.BetsViewModel.ScreenData
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.event.prematch.LeagueMeta
import com.belmenix.app.entities.domain.league.prematch.League
import com.belmenix.app.entities.domain.league.prematch.PrematchLeagueWithEventItemData
import com.belmenix.app.entities.domain.sport.SportId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedSessionFlow(
    private val flows: Array<Flow<*>>,
    private val viewModel: BetsViewModel,
) : Flow<ScreenData> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<ScreenData>) {
        // combine emits only after every flow has emitted once, and again on each later change.
        // The flows must come in the order the indices below read them, or the casts fail.
        combine(*flows) { items ->
            val sessionData = items[0] as Session
            val sportItems = items[1] as Map<SportId, SportItem>
            val selectedSportId = items[2] as SportId

            val sports = items[3] as List<League>
            val changedStates = items[4] as Set<OddChangeState>
            val errorScreenData = items[5] as NoticeVisuals?
            val startedEventIds = items[6] as ImmutableList<EventId>

            // An upstream error notice wins over any data, and an empty league list shows the view
            // model's empty state.
            if (errorScreenData != null) {
                ScreenData.Error(errorScreenData)
            } else if (sports.isEmpty()) {
                ScreenData.Error(viewModel.emptyState())
            } else {
                // distinctBy keeps the first league for each id, so A(id 1), B(id 2), C(id 1) give
                // 1 to A and 2 to B. Events use the session's odds format and are marked by
                // changed odd states and started event ids.
                val uniqueLeagueEvents = sports
                    .asSequence()
                    .distinctBy { it.id }
                    .associate { league ->
                        league.id to PrematchLeagueWithEventItemData(
                            meta = LeagueMeta(
                                id = league.id,
                                sportId = league.sportId,
                                name = league.name,
                                null,
                            ),
                            events = league.events.toPreMatchItems(
                                oddFormat = sessionData.oddsFormat,
                                changedStates = changedStates,
                                startedEventIds = startedEventIds,
                            )
                        )
                    }
                ScreenData.Today(
                    sportsMap = sportItems,
                    selectedSportId = selectedSportId,
                    leagueEvents = uniqueLeagueEvents
                ).takeUnless { uniqueLeagueEvents.isEmpty() } ?: ScreenData.Error(viewModel.emptyState())
            }
        }.collect(collector)
    }
}
