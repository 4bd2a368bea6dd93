/*
 * Builds the country screen state by combining eight flows in a fixed positional order and
 * converting each pre-match league into a screen league. Each emission from any source rebuilds
 * the whole league list. Odds are formatted with the session's odds format, and events the user
 * takes part in and favourite outcomes are marked. The title is read from the view model at each
 * rebuild rather than taken from a source.
 */
package app.viewmodels

import app.error.ui.NoticeVisuals
import app.mapping.toPreMatchItems
import app.scrollstate.NavigationEvent
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.league.prematch.League
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class PreMatchEventsFlow2(
    private val sources: Array<Flow<Any?>>,
    private val owner: CountryViewModel,
) : Flow<CountryViewModel.CountryScreenState> {
    override suspend fun collect(collector: FlowCollector<CountryViewModel.CountryScreenState>) {
        combine(sources.asList()) { args ->
            val isLoading = args[0] as Boolean
            val session = args[1] as Session
            // The cast checks only that the value is a Set; element types are erased, so a wrong
            // element type shows up only later.
            val participantEventIds = @Suppress("UNCHECKED_CAST") (args[2] as Set<EventId>)
            val filter = args[3] as CountryViewModel.SportFilter
            val leagues = args[4] as List<League>
            val favouriteOutcomeIds = args[5] as ImmutableList<MarketOutcomeId?>
            val apiErrorMsg = args[6] as NoticeVisuals?
            val sideEffect = args[7] as NavigationEvent?
            val currentTemplate = this.owner.title
            // The list is sized to the league count and keeps the source order of the leagues; an
            // empty league list gives an empty events list.
            val mutableList = ArrayList<CountryViewModel.CountryLeague>(leagues.size)
            for (league in leagues) {
                mutableList.add(
                    CountryViewModel.CountryLeague(
                        id = league.id,
                        sportId = league.sportId,
                        label = league.name,
                        items = toPreMatchItems(
                            events = league.events,
                            oddsFormat = session.oddsFormat,
                            participantEventIds = participantEventIds,
                            favouriteOutcomeIds = favouriteOutcomeIds
                        )
                    )
                )
            }
            // The session itself is not placed in the state; only its odds format is used.
            return@combine CountryViewModel.CountryScreenState(
                title = currentTemplate,
                isLoading = isLoading,
                sportFilter = filter,
                events = mutableList.toImmutableList(),
                uiError = apiErrorMsg,
                sideEffect = sideEffect
            )
        }.collect(collector)
    }
}
