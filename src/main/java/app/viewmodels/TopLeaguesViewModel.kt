package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jalvedor.JalveDorManager
import app.callbacks2.EventListEvent
import app.compose.errors.UnhandledComposeViewEventException
import app.contract.SessionModel
import app.contract.SportLoader
import app.error.ui.NoticeVisuals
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
    private val sportId: Int,
    private val name: String,
    private val sessionModel: SessionModel,
    private val jalveDorManager: JalveDorManager,
    private val freebetRepository: SelectionStateHolder,
    private val topLeaguesModel: SportLoader,
    eventListUiEventHandlerFactory: BetEventHandler.Factory,
    private val apiErrorMapper: UiErrorMapper,
    private val entityMappingFailureReporter: FailureReporter,
) : ViewModel(), EventConsumer {

    private val isLoading = MutableStateFlow(false)
    private val topLeagueGroups = MutableStateFlow(emptyList<TopLeague>())
    private val uiError = MutableStateFlow<NoticeVisuals?>(null)
    private val sideEffect = MutableStateFlow<NavigationEvent?>(null)

    /**
     * Bet toggles from the shared handler are passed back through accept.
     */
    private val eventListUiEventHandler = eventListUiEventHandlerFactory.createBetToggle(
        source = BetToggleSource.TopLeagues,
        betToggledListener = ::accept,
    )

    /**
     * The state is rebuilt whenever any of the seven flows emits, and indices follow the argument
     * order, so reordering the flows breaks the casts. Until every flow has emitted once, the
     * initial value (loading, no leagues) stays in place.
     */
    val state = combine(
        isLoading,
        sessionModel.events,
        jalveDorManager.toggledBetIds,
        topLeagueGroups,
        freebetRepository.selection,
        uiError,
        sideEffect,
    ) { properties ->
        TopLeagueScreenState(
            title = name,
            isLoading = properties[0] as Boolean,
            topLeagues = (properties[3] as List<TopLeague>).toImmutableList(),
            uiError = properties[5] as NoticeVisuals?,
            sideEffect = properties[6] as NavigationEvent?,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = TopLeagueScreenState(),
    )

    /**
     * Events this screen does not recognise throw UnhandledComposeViewEventException.
     */
    override fun accept(event: ViewEvent) {
        when(event) {
            is TopLeaguesComposeEvent -> when(val unwrappedEvent = event.unwrapped) {
                is EventListEvent.ErrorButtonClicked -> {
                    // Any pending bet slip reload is cancelled before the screen reload is
                    // launched; the launch is tied to viewModelScope and ends when the ViewModel
                    // is cleared.
                    jalveDorManager.cancelReload()
                    viewModelScope.launch { reloadDataAndUpdateUI() }
                }
                is EventListEvent.WrappedEventListEvent -> eventListUiEventHandler.handleEvent(
                    unwrappedEvent.unwrapped
                )
            }
            is ReloadDataOnScreenResume -> {
                jalveDorManager.cancelReload()
                viewModelScope.launch { reloadDataAndUpdateUI() }
            }
            is SideEffectTriggeredEvent -> sideEffect.update { null }
            else -> throw UnhandledComposeViewEventException(event)
        }
    }

    /**
     * Defaults describe the screen before the first combined emission; a null topLeagues only
     * occurs then, never after mapping.
     */
    data class TopLeagueScreenState(
        val title: String = "",
        val isLoading: Boolean = true,
        val topLeagues: ImmutableList<TopLeague>? = null,
        val uiError: NoticeVisuals? = null,
        val sideEffect: NavigationEvent? = null,
    )

    data class TopLeague(
        val id: LeagueId,
        val sportId: SportId,
        val name: String,
        val eventGroups: ArrayList<*>,
    )
}
