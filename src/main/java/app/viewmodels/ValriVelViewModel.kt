package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.debounceLoading
import app.collections.ImmutableList
import app.collections.ImmutableSet
import app.collections.persistentMapOf
import app.collections.toImmutableList
import app.jalvedor.JalveDorManager
import app.compose.errors.UnhandledComposeViewEventException
import app.contract.LeaguesWithOddsBoostsStateFactory
import app.contract.SessionModel
import app.error.ui.ApiErrorMapper
import app.eventlist.BetToggleHandler
import app.events.EventConsumer
import app.events.ValriVelScreenEvent
import app.events.ReloadDataOnScreenResume
import app.events.SideEffectTriggeredEvent
import app.events.ViewEvent
import app.freebet.FreeBetRepository
import app.league.ui.DisplayableLeague
import app.league.ui.EventItemGroup
import app.mapping.PreMatchMappers
import app.mapping.toPreMatchItems
import app.valrivel.ScreenEvent
import app.nav.routes.BetToggleSource
import app.landario.LandaRioMapper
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

internal class ValriVelViewModel(
    leagueIds: ImmutableSet<LeagueId>,
    leaguesModelManager: LeaguesWithOddsBoostsStateFactory,
    private val sessionModel: SessionModel,
    val jalveDorManager: JalveDorManager,
    val freebetRepository: FreeBetRepository,
    private val apiErrorMapper: ApiErrorMapper,
    eventListUiEventHandlerFactory: BetToggleHandler.Factory,
) : ViewModel(), EventConsumer {
    /**
     * reset() runs once as soon as the model is created, before anything collects screenData.
     */
    private val leaguesModel = leaguesModelManager.create(leagueIds).also { it.reset() }
    /**
     * Scroll positions keyed by league id, written back through PersistOddsBoostsScrollPosition.
     */
    private val uiState = MutableStateFlow(persistentMapOf<LeagueId, ScrollPosition>())
    /**
     * Null means no pending navigation; it is set back to null once the screen reports the side
     * effect as triggered.
     */
    private val sideEffect = MutableStateFlow<NavigationEvent?>(null)
    /**
     * Screen events raised by bet toggles are routed back through accept.
     */
    val eventListUiEventHandler: BetToggleHandler = eventListUiEventHandlerFactory.createBetToggle(
        source = BetToggleSource.ValriVel,
        screenEventConsumer = { event -> accept(event) },
    )

    /**
     * combine emits only after all seven flows have emitted once. After that, a change in any of
     * them (bet slip, free bets, scroll positions, side effect) rebuilds every league. stateIn
     * starts this chain lazily on the first subscriber and keeps it running until viewModelScope
     * is cancelled; until then subscribers see BlankState.
     */
    val screenData: StateFlow<LoadState<ScreenData>> = combine(
        leaguesModel.stateFlow().keepOldDataAcrossLoads(),
        sessionModel.events.map { it.oddsFormat },
        jalveDorManager.boostIds(),
        freebetRepository.state,
        uiState,
        sessionModel.events,
        sideEffect,
    ) { leaguesState, oddsFormat, jalveDorBetsIds, freeBetState, scrollPositions, session, sideEffect ->
        leaguesState
            .mapToUiError(apiErrorMapper, ValriVelScreenEvent(ScreenEvent.ErrorButtonClicked))
            .mapResourceData {
                // Leagues are mapped in the order the model returns them; a league with no stored
                // scroll position gets a null scrollState.
                val leagueGroups = leagues
                    .map { leagueWithOddsBoosts ->
                        DisplayableLeague(
                            id = leagueWithOddsBoosts.league.id,
                            title = leagueWithOddsBoosts.league.name,
                            sportId = leagueWithOddsBoosts.league.sportId,
                            groups = PreMatchMappers.groupPreMatchesByTemplate(leagueWithOddsBoosts.league.events)
                                .map { group ->
                                    EventItemGroup(
                                        name = group.name,
                                        id = group.id,
                                        infoText = group.infoText,
                                        items = group.events.toPreMatchItems(
                                            oddsFormat = oddsFormat,
                                            jalveDorBets = jalveDorBetsIds,
                                            freeBets = freeBetState
                                          ),
                                    )
                                }
                                .toImmutableList(),
                            oddsBoosts =
                                LandaRioMapper.toLandaRioData(
                                    leagueWithOddsBoosts.landaRioBets,
                                    oddsFormat,
                                    jalveDorBetsIds
                                ),
                            scrollState = scrollPositions[leagueWithOddsBoosts.league.id],
                            persistScrollState = PersistOddsBoostsScrollPosition(
                                viewModel = this@ValriVelViewModel,
                                leagueWithOddsBoosts = leagueWithOddsBoosts,
                            ),
                            onBoostClicked = eventListUiEventHandler::toggleBet,
                        )
                    }
                    .toImmutableList()
                // isRefreshing comes from the live load flag, so data kept by
                // keepOldDataAcrossLoads stays on screen while a reload is shown as refreshing.
                ScreenData(
                    leagues = leagueGroups,
                    isRefreshing = leaguesState.isLoading,
                    sideEffect = sideEffect,
                )
            }
    }.debounceLoading()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = LoadState.BlankState
        )

    /**
     * Event types not listed here throw UnhandledComposeViewEventException instead of being
     * ignored.
     */
    override fun accept(event: ViewEvent) {
        when (event) {
            is ValriVelScreenEvent -> when (val coreEvent = event.unwrapped) {
                is ScreenEvent.ErrorButtonClicked -> refresh()
                is ScreenEvent.WrappedEventListEvent -> eventListUiEventHandler.handleEvent(coreEvent.unwrapped)
            }

            is ReloadDataOnScreenResume -> refresh()
            is SideEffectTriggeredEvent -> sideEffect.value = null
            else -> throw UnhandledComposeViewEventException(event)
        }
    }

    /**
     * Reloads leagues, bet slip and free bets together. The launched block repeats the bet slip
     * and league reload on viewModelScope, so that part is cancelled with the ViewModel.
     */
    private fun refresh() {
        leaguesModel.reset()
        jalveDorManager.refresh()
        freebetRepository.reset(false)
        viewModelScope.launch {
            jalveDorManager.refresh()
            leaguesModel.reset()
        }
    }

    data class ScreenData(
        val leagues: ImmutableList<DisplayableLeague>,
        val isRefreshing: Boolean,
        val sideEffect: NavigationEvent?,
    )
}
