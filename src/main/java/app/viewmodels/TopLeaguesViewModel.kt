/*
 * Builds the top-leagues screen state from local flows (loading flag, raw league and event-group
 * pairs, error, pending navigation) and from shared ones (session, bet slip outcome ids, free bet
 * selection). These are combined into one eagerly started TopLeaguesScreenState. accept routes UI
 * events: error-button clicks and screen resumes reload bet slip outcomes and launch
 * TopLeaguesReloadCoroutine. List events go to a bet-toggle handler. SideEffectTriggeredEvent
 * clears the pending navigation once the UI has acted on it.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.betslip.BetSlipManager
import app.callbacks2.ListEvent
import app.mapping.toPreMatchItems
import app.league.ui.EventItemGroup
import com.belmenix.app.entities.domain.Freebet
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.events.EventGroup
import com.belmenix.app.entities.domain.league.prematch.League
import app.compose.errors.UnhandledComposeViewEventException
import app.contract.SessionModel
import app.contract.SportLoader
import app.error.ui.UiError
import app.error.ui.UiErrorMapper
import app.eventlist.BetEventHandler
import app.events.ReloadDataOnScreenResume
import app.events.SideEffectTriggeredEvent
import app.events.TopLeaguesComposeEvent
import app.events.ViewEvent
import app.events.EventConsumer
import app.mapping2.FailureReporter
import app.nav.routes.BetToggleSource
import app.scrollstate.NavigationEvent
import app.state.SelectionStateHolder
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TopLeaguesViewModel(
    internal val sportId: Int,
    private val name: String,
    private val sessionModel: SessionModel,
    private val betSlipManager: BetSlipManager,
    private val freebetRepository: SelectionStateHolder,
    internal val topLeaguesModel: SportLoader,
    eventListUiEventHandlerFactory: BetEventHandler.Factory,
    internal val apiErrorMapper: UiErrorMapper,
    internal val entityMappingFailureReporter: FailureReporter,
) : ViewModel(), EventConsumer {

    internal val isLoading = MutableStateFlow(false)
    /**
     * Kept as raw domain pairs and mapped only in state, so a change of odds format, bet slip or
     * free bets re-renders without reloading.
     */
    internal val topLeagueGroups = MutableStateFlow(emptyList<Pair<League, List<EventGroup>>>())
    internal val uiError = MutableStateFlow<UiError?>(null)
    /**
     * Holds at most one pending navigation. The bet-toggle handler sets it, and
     * SideEffectTriggeredEvent resets it to null.
     */
    private val sideEffect = MutableStateFlow<NavigationEvent?>(null)

    /**
     * Created once, tagged with TopLeagues as its source, and reports navigation by writing
     * sideEffect.
     */
    private val eventListUiEventHandler = eventListUiEventHandlerFactory.createBetToggle(
        betToggleSource = BetToggleSource.TopLeagues,
        sendSideEffect = { event -> sideEffect.value = event },
    )

    /**
     * The seven-flow combine passes values by position: 0 isLoading, 1 session, 2 outcome ids, 3
     * league groups, 4 free bets, 5 error, 6 side effect. Reordering the arguments breaks the
     * casts below at runtime. Until every input has emitted once, state stays at the default, with
     * isLoading true and topLeagues null.
     */
    val state = combine(
        isLoading,
        sessionModel.events,
        betSlipManager.getOutcomeIds(),
        topLeagueGroups,
        freebetRepository.selection,
        uiError,
        sideEffect,
    ) { properties ->
        val session = properties[1] as Session
        TopLeaguesScreenState(
            title = name,
            isLoading = properties[0] as Boolean,
            // Each league's template groups become display groups for the current odds format,
            // bet slip and free bets.
            topLeagues = (properties[3] as List<Pair<League, List<EventGroup>>>).map { (league, groups) ->
                TopLeague(league.id, league.sportId, league.name, groups.map { group ->
                    EventItemGroup(group.name, group.id, group.events.toPreMatchItems(
                        session.oddsFormat, properties[2] as Set<Int>, properties[4] as ImmutableList<Freebet>), group.infoText)
                })
            }.toImmutableList(),
            uiError = properties[5] as UiError?,
            sideEffect = properties[6] as NavigationEvent?,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = TopLeaguesScreenState(),
    )

    /**
     * Events of any other type throw UnhandledComposeViewEventException.
     */
    override fun accept(event: ViewEvent) {
        when(event) {
            is TopLeaguesComposeEvent -> when(val unwrappedEvent = event.unwrapped) {
                is ListEvent.ErrorButtonClicked -> {
                    // Bet slip outcomes are reloaded alongside the league data, so that selected
                    // outcomes match the refreshed events. The reload runs in viewModelScope and
                    // is cancelled when the view model is cleared.
                    betSlipManager.reloadBetSlipOutcomes()
                    viewModelScope.launch { TopLeaguesReloadCoroutine(this@TopLeaguesViewModel).invokeSuspend() }
                }
                is ListEvent.WrappedEventListEvent -> eventListUiEventHandler.handleEvent(
                    unwrappedEvent.unwrapped
                )
            }
            is ReloadDataOnScreenResume -> {
                // A screen resume triggers the same reload as the error button.
                betSlipManager.reloadBetSlipOutcomes()
                viewModelScope.launch { TopLeaguesReloadCoroutine(this@TopLeaguesViewModel).invokeSuspend() }
            }
            is SideEffectTriggeredEvent -> sideEffect.update { null }
            else -> throw UnhandledComposeViewEventException(event)
        }
    }

    /**
     * The defaults describe the state before any data: loading, with no leagues, no error and no
     * navigation.
     */
    data class TopLeaguesScreenState(
        val title: String = "",
        val isLoading: Boolean = true,
        val topLeagues: ImmutableList<TopLeague>? = null,
        val uiError: UiError? = null,
        val sideEffect: NavigationEvent? = null,
    )

    data class TopLeague(
        val leagueId: LeagueId,
        val sportId: SportId,
        val name: String,
        val eventGroups: List<EventItemGroup>,
    )
}
