/*
 * Holds the inbox screen's state and turns view events into ticket loading and navigation
 * requests. Loading, error, open tickets, closed tickets and the pending navigation event each
 * live in their own mutable flow. InboxCombinedFlow merges these with session events into uiState,
 * which starts only once something collects it. LoadTickets turns loading on and hands the work to
 * LoadTicketsCoroutine, which is given this view model. The contact-centre and ticket-detail
 * events store a navigation event in state, and the UI is expected to send
 * SideEffectTriggeredEvent afterwards so that event is cleared.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.errors.UnhandledComposeViewEventException
import app.contract.LanguageSelection
import app.contract.ResourceProvider
import app.contract.SessionModel
import app.contract.SuspendingLoader
import app.error.ui.UiError as NoticeVisuals
import app.error.ui.UiErrorMapper
import app.events.EventConsumer
import app.events.SideEffectTriggeredEvent
import app.events.TicketAction
import app.events.ViewEvent
import app.nav.routes.NavRoutes
import app.nav.routes.BetToggleSource.PageOriginType
import app.scrollstate.NavigationEvent
import okhttp3.HttpUrl
import app.util.resolveUrl
import com.belmenix.app.R
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.TicketModelData
import event.navigation.EventDetailNavigation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

class InboxViewModel(
    internal val inboxModel: SuspendingLoader,
    internal val apiErrorMapper: UiErrorMapper,
    private val cultureModel: LanguageSelection,
    private val sessionModel: SessionModel,
    private val baseUrl: HttpUrl,
    private val resourceModel: ResourceProvider
) : ViewModel(), EventConsumer {
    /**
     * These flows are internal rather than private, so same-module code holding this view model,
     * such as the LoadTicketsCoroutine started below, can reach them.
     */
    internal val isLoading = MutableStateFlow(false)
    internal val uiError = MutableStateFlow<NoticeVisuals?>(null)
    internal val openTickets = MutableStateFlow<List<TicketModelData>>(emptyList())
    internal val closedTickets = MutableStateFlow<List<TicketModelData>>(emptyList())

    private val state = MutableStateFlow<NavigationEvent?>(null)
    /**
     * With SharingStarted.Lazily, uiState holds the default InboxScreenState, whose isLoading is
     * true, until the first collector arrives. This holds even though the isLoading flow itself
     * starts at false.
     */
    val uiState: StateFlow<InboxScreenState> = InboxCombinedFlow(
        isLoading,
        uiError,
        sessionModel.events,
        openTickets,
        closedTickets,
        state
    ).stateIn(viewModelScope, SharingStarted.Lazily, InboxScreenState())

    override fun accept(event: ViewEvent) {
        when (event) {
            is TicketAction.LoadTickets -> {
                // Loading is switched on before the coroutine starts, so the UI shows it at once.
                isLoading.update { true }
                viewModelScope.launch {
                    // Runs in viewModelScope, so the load is cancelled when the view model is
                    // cleared.
                    LoadTicketsCoroutine(this@InboxViewModel)()
                }
            }
            is TicketAction.OpenContactCenter -> {
                state.update {
                    val culture = cultureModel.currentChoice().languageInfo.code
                    // This local shadows the constructor's baseUrl with the HttpUrl registered as
                    // "baseUrl" in the global Koin context, while ticket details below use the
                    // constructor value.
                    val baseUrl =
                        GlobalContext.get().get<HttpUrl>(named("baseUrl"))
                    // With a language code of "en", the relative path passed on is
                    // "en/mailbox/newticket".
                    val createWebScreenParam = EventDetailNavigation.createWebScreenParam(
                        url = resolveUrl(baseUrl, "$culture/mailbox/newticket"),
                        title = resourceModel.getString(R.string.tickets_label_new_ticket),
                        screenNameSuffix = PageOriginType.NEW_INQUIRY
                    )
                    NavigationEvent.RouteNavigationEvent(
                        NavRoutes.NoBottomNavWebRoute,
                        createWebScreenParam
                    )
                }
            }
            is TicketAction.OpenTicketDetails -> {
                state.update {
                    val createWebScreenParam = EventDetailNavigation.createWebScreenParam(
                        url = resolveUrl(
                            baseUrl,
                            event.ticket.detailRelativeUrl
                        ),
                        title = event.ticket.subject,
                        screenNameSuffix = PageOriginType.TICKET_DETAIL
                    )
                    NavigationEvent.RouteNavigationEvent(
                        NavRoutes.NoBottomNavWebRoute,
                        createWebScreenParam
                    )
                }
            }
            is SideEffectTriggeredEvent -> {
                // Clearing the event once the UI has acted on it keeps a later collection from
                // repeating the same navigation.
                state.update { null }
            }
            else -> throw UnhandledComposeViewEventException(event)
        }
    }

    /**
     * Snapshot the screen renders, and the defaults give the state shown before anything is
     * collected.
     */
    data class InboxScreenState(
        val isLoading: Boolean = true,
        val uiError: NoticeVisuals? = null,
        val session: Session = Session.Unauthenticated(),
        val openTickets: List<TicketModelData> = emptyList(),
        val closedTickets: List<TicketModelData> = emptyList(),
        val sideEffect: NavigationEvent? = null
    )
}
