/*
 * Builds the bets screen state by combining nine upstream flows into one BetsViewModel.ScreenData
 * per set of latest values. The values arrive as an untyped array and are cast by position, so the
 * order of the constructor's flows fixes what each index means. An error notice wins. Otherwise
 * each section is filled with its league's pre-match events and odds boosts, and an empty result
 * falls back to the view model's empty state.
 */
package app.viewmodels

import app.error.ui.NoticeVisuals
import app.mapping.toPreMatchItems
import app.oddsboost.toOddsBoostUiModelsForSession
import com.belmenix.app.entities.domain.EventItemData
import com.belmenix.app.entities.domain.Market
import com.belmenix.app.entities.domain.OddsBoost
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.event.prematch.PreMatch
import com.belmenix.app.entities.domain.league.LeagueId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Implements Flow directly, so the combine pipeline is rebuilt on every collect call and each
 * collector gets its own subscription to the upstream flows.
 */
class CombinedStateFlow(
    private val flows: Array<Flow<*>>,
    private val viewModel: BetsViewModel,
) : Flow<BetsViewModel.ScreenData> {
    override suspend fun collect(collector: FlowCollector<BetsViewModel.ScreenData>) {
        // Positions 0 to 8 are the session, events by id, event ids by league, boosts by league,
        // sport skeleton, visible markets, error, blocked items and expanded sections. combine
        // emits only after every flow has emitted once.
        combine(
            flows = *flows,
            transform = { values ->
                val session = values[0] as Session
                val oddFormat = session.oddsFormat
                val preMatchEvents = values[1] as Map<EventId, PreMatch>
                val preMatchEventIdsByLeague = values[2] as Map<LeagueId, List<EventId>>
                val leagueOddsBoosts = values[3] as Map<LeagueId, List<OddsBoost>>
                val sportData = values[4] as BetsViewModel.ScreenData.Sport
                val currentVisibleMarkets = values[5] as Set<Market>
                val currentError = values[6] as NoticeVisuals?
                val blockedIds = values[7] as ImmutableList<EventItemData>
                val expandedSectionsState = values[8] as BetsViewModel.ExpandedSectionState

                if (currentError != null) {
                    BetsViewModel.ScreenData.Error(currentError)
                } else if (sportData.topSections.isEmpty().not()) {
                    // Event ids missing from the pre-match map are skipped, and a league with no
                    // entry yields empty events and boosts rather than failing.
                    val filteredTopSections = sportData.topSections.mapNotNull { topSection ->
                        val filteredSections = topSection.sections.mapNotNull { section ->
                            val eventItems = preMatchEventIdsByLeague[section.leagueId].orEmpty()
                                .mapNotNull { eventId -> preMatchEvents[eventId] }
                                .toPreMatchItems(oddFormat, currentVisibleMarkets, blockedIds)

                            val oddsBoosts = leagueOddsBoosts[section.leagueId]
                                ?.toOddsBoostUiModelsForSession(session, currentVisibleMarkets)
                                ?: persistentListOf()

                            section.copy(
                                loading = false,
                                events = eventItems,
                                oddsBoosts = oddsBoosts,
                            )
                        }
                        // Every section maps to a copy, so a top section is dropped only when its
                        // own section list was already empty.
                        if (filteredSections.isEmpty()) {
                            null
                        } else {
                            topSection.copy(sections = filteredSections)
                        }
                    }

                    // Reached when every top section had no sections; the screen then shows the
                    // same empty state as when there were no top sections at all.
                    if (filteredTopSections.isEmpty()) {
                        BetsViewModel.ScreenData.Error(
                            emptyState = viewModel.emptyState()
                        )
                    } else {
                        BetsViewModel.ScreenData.Sport(
                            topSections = filteredTopSections,
                            expandedSections = expandedSectionsState,
                        )
                    }
                } else {
                    BetsViewModel.ScreenData.Error(
                        emptyState = viewModel.emptyState()
                    )
                }
            },
        ).collect(collector)
    }
}
