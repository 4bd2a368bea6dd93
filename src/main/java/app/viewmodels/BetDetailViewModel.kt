/*
 * Drives the bet detail screen: it combines the overview query's resource flow with session events
 * into a UI load state, and turns screen events into requests or one-off navigation effects. The
 * state is collected eagerly in viewModelScope and starts as BlankState, so it has a value before
 * any collector appears. Loading and retry both call request on the query, and the result comes
 * back through its resource flow rather than as a return value. The report-problem action reads
 * the current state, so it only works once a success state is showing.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmenix.app.entities.domain.BetDetailOverview
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.OddsFormat
import com.belmenix.app.entities.domain.Session
import app.ui.IsLoadingPredicate
import app.ui.LoadState as UiState
import app.utils.flowresource.ResourceState as FlowResource
import app.error.ui.UiErrorMapper
import app.events.BetDetailScreenComposeEvent
import app.events.EventConsumer
import app.events.SideEffectTriggeredEvent
import app.events.ViewEvent
import app.compose.errors.UnhandledComposeViewEventException
import app.util.debounceLoading
import app.util.resolveUrl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.contract.LanguageSelection
import app.contract.getCurrentLanguageCode
import app.contract.SessionModel
import app.scrollstate.NavigationEvent
import okhttp3.HttpUrl
import app.nav.routes.BetToggleSource
import app.nav.routes.NavRoutes
import app.betdetail.BetDetailScreenEvent
import format.resolveCurrency
import app.sources.BetDetailOverviewQuery
import event.navigation.EventDetailNavigation.createWebScreenParam

class BetDetailViewModel(
    val resourceSource: BetDetailOverviewQuery,
    val apiErrorMapper: UiErrorMapper,
    val cultureModel: LanguageSelection,
    sessionModel: SessionModel,
    val baseUrl: HttpUrl,
) : ViewModel(), EventConsumer {

    /**
     * Carries one-off navigation effects. With no replay or buffer, an effect emitted while
     * nothing collects is dropped, and emit suspends until the current collectors take it.
     */
    val effects = MutableSharedFlow<NavigationEvent>()

    data class ScreenData(
        val betDetailOverview: BetDetailOverview,
        val currency: Currency,
        val baseUrl: HttpUrl,
        val oddsFormat: OddsFormat,
    )

    /**
     * combine emits only after both the resource flow and the session events have produced a
     * value, and again on each later change of either. Its output then passes through
     * debounceLoading before becoming state.
     */
    val state = combine(resourceSource.resourceFlow, sessionModel.events, ::resourceToState)
        .debounceLoading(IsLoadingPredicate())
        .stateIn(viewModelScope, SharingStarted.Eagerly, UiState.BlankState)

    // Maps the loaded bet detail together with the session into the screen state.
    private fun resourceToState(betDetails: FlowResource<BetDetailOverview>, session: Session): UiState<ScreenData> {
        // This event is built on every mapping. The error UI receives it, so its button feeds back
        // into accept as a retry request.
        val errorEvent = BetDetailScreenComposeEvent(BetDetailScreenEvent.OnErrorButtonClicked)
        return when (betDetails) {
            is FlowResource.Success -> UiState.SuccessState(
                ScreenData(
                    betDetailOverview = betDetails.data,
                    currency = session.resolveCurrency(),
                    baseUrl = baseUrl,
                    oddsFormat = session.oddsFormat,
                ),
            )

            is FlowResource.Failure -> UiState.FailureState(
                apiErrorMapper.toUiErrorOrThrow(betDetails, errorEvent),
            )

            FlowResource.Loading -> UiState.LoadingState
        }
    }

    override fun accept(event: ViewEvent) {
        when (event) {
            is BetDetailScreenComposeEvent -> {
                when (event.wrappedEvent) {
                    // Loading and error retry request the overview; back goes back.
                    BetDetailScreenEvent.OnLoadBetDetails -> {
                        resourceSource.request(Unit)
                    }

                    BetDetailScreenEvent.OnBackClicked -> {
                        // emit can suspend, so it runs in a launched coroutine and accept returns
                        // at once.
                        viewModelScope.launch { effects.emit(NavigationEvent.BackNavigationEvent(SideEffectTriggeredEvent)) }
                    }

                    BetDetailScreenEvent.OnErrorButtonClicked -> {
                        resourceSource.request(Unit)
                    }

                    BetDetailScreenEvent.OnReportProblemClicked -> {
                        // Reporting needs the journal money ID of the loaded bet. In any other
                        // state, error throws IllegalStateException.
                        val journalID = when (val s = state.value) {
                            is UiState.SuccessState -> s.data.betDetailOverview.betDetail.journalMoneyId
                            else -> error("Unexpected state: $s")
                        }

                        // The relative path is prefixed by the current language code. For journal
                        // ID 42 it ends in newticket?JournalID=42&ticketReference=Account before
                        // it is resolved against baseUrl.
                        val url = baseUrl.resolveUrl(
                            "${cultureModel.getCurrentLanguageCode()}/mailbox/newticket?JournalID=$journalID&ticketReference=Account",
                        )

                        val screen = createWebScreenParam(url = url, screenNameSuffix = BetToggleSource.PageOriginType.NEW_INQUIRY)
                        viewModelScope.launch {
                            effects.emit(
                                NavigationEvent.RouteNavigationEvent(
                                    route = NavRoutes.NoBottomNavWebRoute,
                                    param = screen,
                                ),
                            )
                        }
                    }
                }
            }

            is SideEffectTriggeredEvent -> Unit

            else -> throw UnhandledComposeViewEventException(event)
        }
    }
}
