/*
 * Builds the state of a screen that shows several leagues at once, each with its pre-match event
 * groups and odds boosts, and turns the screen's events into reloads. Seven sources feed one
 * combined flow: league data, odds format, bet slip outcome ids, free-bet selection, stored
 * odds-boost scroll positions per league, session events and a pending navigation side effect. A
 * change in any one of them rebuilds the whole ScreenData list. refresh resets the league model
 * and reloads the bet slip and free bets. A navigation side effect stays in the state until the
 * screen reports that it was handled.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.debounceLoading
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import app.betslip.BetSlipManager
import app.compose.errors.UnhandledComposeViewEventException
import app.contract.LeagueBoostsStateFactory as LeaguesWithOddsBoostsStateFactory
import app.contract.SessionModel
import app.error.ui.UiErrorMapper as ApiErrorMapper
import app.eventlist.BetClickEvent
import app.eventlist.BetEventHandler as BetToggleHandler
import app.events.EventConsumer
import app.events.MultiLeagueScreenComposeViewEvent as MultiLeagueScreenEvent
import app.events.ReloadDataOnScreenResume
import app.events.SideEffectTriggeredEvent
import app.events.ViewEvent
import app.state.SelectionStateHolder as FreeBetRepository
import app.league.ui.DisplayableLeague
import app.league.ui.EventItemGroup
import app.mapping.groupPreMatchesByTemplate
import app.mapping.toPreMatchItems
import app.multileague.ScreenEvent
import app.nav.routes.BetToggleSource
import app.oddsboost.toOddsBoostUiModels
import app.ui.IsLoadingPredicate
import app.scrollstate.NavigationEvent
import app.ui.LoadState
import app.utils.flowresource.isLoading
import app.utils.flowresource.keepOldDataAcrossLoads
import app.utils.flowresource.mapResourceData
import app.utils.flowresource.mapToUiError
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.ui.compose.common.ScrollPosition
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The set of leagues is passed to create once, so it stays fixed for the life of this ViewModel.
 */
internal class MultiLeagueViewModel(
    leagueIds: ImmutableSet<LeagueId>,
    leaguesModelManager: LeaguesWithOddsBoostsStateFactory,
    internal val sessionModel: SessionModel,
    val betSlipManager: BetSlipManager,
    val freebetRepository: FreeBetRepository,
    private val apiErrorMapper: ApiErrorMapper,
    eventListUiEventHandlerFactory: BetToggleHandler.Factory,
) : ViewModel(), EventConsumer {
    /**
     * reset runs right after create and before screenData is built, which is the same call refresh
     * makes on each later reload.
     */
    private val leaguesModel = leaguesModelManager.create(leagueIds).also { it.reset() }
    /**
     * Holds odds-boost scroll positions keyed by league id. screenData looks up each league here
     * and gets null for a league with no stored position, and any new map stored here rebuilds the
     * screen.
     */
    internal val uiState = MutableStateFlow(persistentMapOf<LeagueId, ScrollPosition>())
    /**
     * Holds the pending navigation event from the bet toggle handler. It is repeated in every
     * ScreenData until accept receives SideEffectTriggeredEvent and sets it back to null.
     */
    private val sideEffect = MutableStateFlow<NavigationEvent?>(null)
    /**
     * The handler writes its side effects straight into sideEffect, which is how bet toggles reach
     * screenData. Wrapped event-list events from accept and odds boost clicks also go to this
     * handler.
     */
    val eventListUiEventHandler: BetToggleHandler = eventListUiEventHandlerFactory.createBetToggle(
        betToggleSource = BetToggleSource.ValriVel,
        sendSideEffect = { event -> sideEffect.value = event },
    )

    /**
     * Each league becomes a DisplayableLeague whose events are grouped by template and turned into
     * pre-match items using the current odds format, bet slip outcome ids and free-bet state, so a
     * bet slip change re-marks every item. Errors become UI errors whose retry button sends
     * ErrorButtonClicked. With Lazily, collection starts at the first subscriber and then runs
     * until viewModelScope ends, and subscribers see BlankState before the first value.
     */
    val screenData: StateFlow<LoadState<ScreenData>> = combine(
        leaguesModel.stateFlow().keepOldDataAcrossLoads(),
        sessionModel.events.map { it.oddsFormat },
        betSlipManager.getOutcomeIds(),
        freebetRepository.selection,
        uiState,
        sessionModel.events,
        sideEffect,
    ) { leaguesState, oddsFormat, betSlipBetsIds, freeBetState, scrollPositions, session, sideEffect ->
        leaguesState
            .mapToUiError(apiErrorMapper, MultiLeagueScreenEvent(ScreenEvent.ErrorButtonClicked))
            .mapResourceData {
                val leagueGroups = leaguesWithOddsBoosts
                    .map { leagueWithOddsBoosts ->
                        DisplayableLeague(
                            id = leagueWithOddsBoosts.league.id,
                            name = leagueWithOddsBoosts.league.name,
                            sportId = leagueWithOddsBoosts.league.sportId,
                            eventGroups = leagueWithOddsBoosts.league.events.toImmutableList().groupPreMatchesByTemplate()
                                .map { group ->
                                    EventItemGroup(
                                        name = group.name,
                                        key = group.id,
                                        infos = group.infoText,
                                        events = group.events.toPreMatchItems(
                                            oddsFormat = oddsFormat,
                                            betSlipOutcomeIds = betSlipBetsIds,
                                            freebets = freeBetState
                                          ),
                                    )
                                }
                                .toImmutableList(),
                            oddsBoosts =
                                leagueWithOddsBoosts.oddsBoostBets.toOddsBoostUiModels(
                                    oddsFormat,
                                    betSlipBetsIds
                                ).toImmutableList(),
                            oddsBoostsScrollPosition = scrollPositions[leagueWithOddsBoosts.league.id],
                            onPersistOddsBoostsScrollPosition = PersistOddsBoostsScrollPosition(
                                viewModel = this@MultiLeagueViewModel,
                                leagueWithOddsBoosts = leagueWithOddsBoosts,
                            ),
                            onOddsBoostClick = { eventListUiEventHandler.handleEvent(BetClickEvent.BetBoxClick(it)) },
                        )
                    }
                    .toImmutableList()
                // isRefreshing is read from the raw leagues state, so it can be true while league
                // data is still present and shown.
                ScreenData(
                    leagues = leagueGroups,
                    isRefreshing = leaguesState.isLoading,
                    sideEffect = sideEffect,
                )
            }
    }.debounceLoading(IsLoadingPredicate())
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = LoadState.BlankState
        )

    /**
     * Both the error button and a screen resume call refresh. Wrapped event-list events go to the
     * bet toggle handler, and SideEffectTriggeredEvent clears the pending navigation event. Any
     * other event type throws UnhandledComposeViewEventException.
     */
    override fun accept(event: ViewEvent) {
        when (event) {
            is MultiLeagueScreenEvent -> when (val coreEvent = event.unwrapped) {
                is ScreenEvent.ErrorButtonClicked -> refresh()
                is ScreenEvent.WrappedEventListEvent -> eventListUiEventHandler.handleEvent(coreEvent.unwrapped)
            }

            is ReloadDataOnScreenResume -> refresh()
            is SideEffectTriggeredEvent -> sideEffect.value = null
            else -> throw UnhandledComposeViewEventException(event)
        }
    }

    /**
     * Reloads leagues, bet slip and free bets together. The launched block reloads the session's
     * wallets on viewModelScope, so that part is cancelled with the ViewModel.
     */
    private fun refresh() {
        // These three calls run on the calling thread before the coroutine below is launched, so
        // only the launched part is asynchronous.
        leaguesModel.reset()
        betSlipManager.reloadBetSlipOutcomes()
        freebetRepository.setVisible(false)
        viewModelScope.launch {
            MultiLeagueRefreshCoroutine(this@MultiLeagueViewModel).invokeSuspend()
        }
    }

    /**
     * This is what the screen renders. sideEffect is carried here so the UI can act on it and then
     * send SideEffectTriggeredEvent.
     */
    data class ScreenData(
        val leagues: ImmutableList<DisplayableLeague>,
        val isRefreshing: Boolean,
        val sideEffect: NavigationEvent?,
    )
}
