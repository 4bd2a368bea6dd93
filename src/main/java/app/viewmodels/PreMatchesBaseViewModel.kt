/*
 * Base view model for pre-match screens. Subclasses fetch data in loadPreMatches, and loading,
 * header, events, odds boosts, errors and navigation side effects are kept in mutable state flows.
 * PreMatchesCombinedFlow merges these flows with the session, the bet slip outcome ids and the
 * freebet selection into one state, exposed as screenStateFlow. View events come in through
 * accept. It passes list events to a bet-toggle handler, starts reloads, clears side effects once
 * consumed and stores the odds-boost scroll position.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ServiceInteractor
import app.betslip.BetSlipManager
import app.contract.SessionModel
import app.error.ui.UiError
import app.error.ui.emitUiError
import app.events.PreMatchesScreenEventWrapper
import com.belmenix.app.entities.domain.event.prematch.PreMatch
import app.error.ui.UiErrorMapper
import app.eventlist.BetEventHandler
import app.events.EventConsumer
import app.events.ReloadDataOnScreenResume
import app.events.SideEffectTriggeredEvent
import app.events.OddsBoostScrollPositionEvent
import app.events.ViewEvent
import app.compose.errors.UnhandledComposeViewEventException
import app.nav.routes.BetToggleSource
import app.oddsboost.OddsBoostUiModel
import app.scrollstate.NavigationEvent
import app.state.SelectionStateHolder
import app.ui.prematches.EventListEvent
import com.belmenix.app.entities.domain.EventItemData
import com.belmenix.app.entities.domain.OddsBoostBet
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.ui.compose.common.ScrollPosition
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class PreMatchesBaseViewModel(
    private val sessionModel: SessionModel,
    private val betSlipManager: BetSlipManager,
    private val freebetRepository: SelectionStateHolder,
    internal val serviceInteractor: ServiceInteractor,
    eventListUiEventHandlerFactory: BetEventHandler.Factory,
    internal val apiErrorMapper: UiErrorMapper,
    betSlipToggleSource: BetToggleSource,
) : ViewModel(), EventConsumer {

    /**
     * Each of these flows starts empty or false. The screen sees them only through
     * screenStateFlow.
     */
    internal val isLoadingFlow = MutableStateFlow(false)
    internal val headerFlow = MutableStateFlow<String?>(null)
    internal val preMatchesFlow = MutableStateFlow<List<PreMatch>>(emptyList())
    internal val oddsBoostsFlow = MutableStateFlow<OddsBoostsData?>(null)
    internal val uiErrorFlow = MutableStateFlow<UiError?>(null)
    internal val sideEffectFlow = MutableStateFlow<NavigationEvent?>(null)

    /**
     * The array order is fixed. PreMatchesCombinedFlow reads entries by index: 0 loading, 1
     * session, 2 outcome ids, 3 header, 4 events, 5 freebet selection, 6 odds boosts, 7 error, 8
     * side effect. Inserting or reordering an entry breaks its casts. Lazily starts combining at
     * the first subscriber and keeps running in viewModelScope. Until every source has emitted,
     * subscribers see the default state, whose isLoading is true.
     */
    val screenStateFlow: StateFlow<PreMatchesScreenState> = PreMatchesCombinedFlow(
        arrayOf(
            isLoadingFlow,
            sessionModel.events,
            betSlipManager.getOutcomeIds(),
            headerFlow,
            preMatchesFlow,
            freebetRepository.selection,
            oddsBoostsFlow,
            uiErrorFlow,
            sideEffectFlow
        )
    )
        .stateIn(viewModelScope, SharingStarted.Lazily, PreMatchesScreenState())

    /**
     * A side effect from bet toggling is stored in sideEffectFlow. It stays there until the screen
     * sends SideEffectTriggeredEvent.
     */
    private val eventListUiEventHandler: BetEventHandler = eventListUiEventHandlerFactory.createBetToggle(
        betToggleSource = betSlipToggleSource,
        sendSideEffect = { sideEffect ->
                this@PreMatchesBaseViewModel.sideEffectFlow.update { sideEffect }
        }
    )

    /**
     * Any event not matched below throws, so a new screen event needs its own branch before the
     * screen sends it.
     */
    override fun accept(event: ViewEvent) {
        when (event) {
            is PreMatchesScreenEventWrapper -> when (val unwrapped = event.unwrapped) {
                is EventListEvent.WrappedEventListEvent<*> -> eventListUiEventHandler.handleEvent(unwrapped.unwrapped)
                is EventListEvent.ErrorButtonClicked -> {
                    // Retrying from the error button takes the same two steps as a screen resume.
                    // Bet slip outcomes are refreshed first, then the data reload runs in a new
                    // coroutine.
                    betSlipManager.reloadBetSlipOutcomes()
                    viewModelScope.launch { PreMatchesReloadData(this@PreMatchesBaseViewModel).reload() }
                }
            }

            ReloadDataOnScreenResume -> {
                betSlipManager.reloadBetSlipOutcomes()
                viewModelScope.launch { PreMatchesReloadData(this@PreMatchesBaseViewModel).reload() }
            }

            // Clearing the consumed side effect keeps the next combined state from delivering it
            // again.
            SideEffectTriggeredEvent -> sideEffectFlow.update { null }
            is OddsBoostScrollPositionEvent -> {
                // If no odds boosts have loaded yet, the data stays null and the reported position
                // is dropped.
                oddsBoostsFlow.update { data ->
                    data?.copy(scrollPosition = event.position)
                }
            }

            else -> throw UnhandledComposeViewEventException(event)
        }
    }

    /**
     * Subclasses fetch their events with client and report the title, the events or an error
     * through callback.
     */
    internal abstract suspend fun loadPreMatches(
        client: ServiceInteractor,
        callback: PreMatchesView
    )

    /**
     * Where a load delivers its title, its events with their odds boosts, or its error.
     */
    interface PreMatchesView {
        fun onTitleLoaded(title: String)
        fun onPreMatchesLoaded(preMatches: List<PreMatch>, oddsBoostBet: List<OddsBoostBet>)
        fun onError(e: Resource.Error)
    }

    interface PreMatchesReloadCallback {
        fun showHeader(header: String)
        fun showOddsBoosts(oddsBoosts: ImmutableList<OddsBoostBet>, oddsBoostsScrollState: List<*>)
        fun showError(resource: Resource.Error)
    }

    /**
     * Writes reload results into the view model's flows, which feed screenStateFlow.
     */
    private inner class PreMatchesReloadCallbackImpl : PreMatchesReloadCallback {

        override fun showHeader(header: String) {
            headerFlow.update { header }
        }

        override fun showOddsBoosts(oddsBoosts: ImmutableList<OddsBoostBet>, oddsBoostsScrollState: List<*>) {
            // New boosts replace the previous data and reset the scroll position to null.
            oddsBoostsFlow.update {
                OddsBoostsData(
                    bets = oddsBoosts,
                    scrollPosition = null,
                )
            }
        }

        override fun showError(resource: Resource.Error) {
            // The mapped error and a cleared loading flag are both written, so the screen stops
            // loading when the error is shown.
            uiErrorFlow.update { apiErrorMapper.toUiError(resource, null) }
            isLoadingFlow.update { false }
        }
    }

    data class OddsBoostsData(
        val bets: ImmutableList<OddsBoostBet>,
        val scrollPosition: ScrollPosition?,
    )

    /**
     * isLoading defaults to true, so the initial value given to stateIn shows loading before any
     * source emits.
     */
    data class PreMatchesScreenState(
        val isLoading: Boolean = true,
        val header: String? = null,
        val preMatches: List<EventItemData> = emptyList(),
        val oddsBoosts: List<OddsBoostUiModel> = emptyList(),
        val oddsBoostsScrollState: ScrollPosition? = null,
        val uiError: UiError? = null,
        val sideEffect: NavigationEvent? = null,
    )
}
