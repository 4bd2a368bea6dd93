/*
 * Backs a general web screen. A WebStateHolder started from the given param drives the page, while
 * two private flows hold its navigation side effects and error dialogs. All three are combined
 * with the session flow into WebScreenState, started eagerly in viewModelScope. View events are
 * dispatched by type, and a logout request starts a balance fetch on the session model.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.errors.UnhandledComposeViewEventException
import app.contract.SessionModel
import app.error.ui.UiError
import app.events.EventConsumer
import app.events.Logout as LogoutEvent
import app.events.NavigateBackEvent
import app.events.SideEffectTriggeredEvent
import app.events.ViewEvent
import app.events.WebEvent
import app.scrollstate.NavigationEvent
import app.webview.WebScreenState
import app.webview.WebStateHolder
import com.belmenix.app.nav.params.concrete.WebScreenParam
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WebViewModel(
    val sessionModel: SessionModel,
    args: WebScreenParam,
    isGoogleLoginPage: Boolean = false,
) : ViewModel(), EventConsumer {
    /**
     * Pending navigation command; a new side effect or back request overwrites it, and
     * SideEffectTriggeredEvent clears it once the UI has acted.
     */
    private val overlayState = MutableStateFlow<NavigationEvent?>(null)
    private val dialogState = MutableStateFlow<UiError?>(null)
    /**
     * isGoogleLoginPage is forwarded as isActivity and defaults to false.
     */
    private val stateHolder = WebStateHolder(
        scope = viewModelScope,
        sideEffectTrigger = { event ->
            overlayState.update { event }
        },
        requestErrorDataUpdate = { error ->
            dialogState.value = error
        },
        isActivity = isGoogleLoginPage,
        initialParam = args,
    )

    // The session flow only triggers recomposition; its value is not part of the screen state.
    val state: StateFlow<WebScreenState> = combine(
        stateHolder.stateFlow,
        sessionModel.events,
        dialogState,
        overlayState,
    ) { webState, _, dialog, command ->
        WebScreenState(webState, dialog, command)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = WebScreenState(stateHolder.stateFlow.value, null, null),
    )

    /**
     * Unlisted event types throw UnhandledComposeViewEventException, so a new event must be added
     * here before a screen sends it.
     */
    override fun accept(event: ViewEvent) {
        when (event) {
            is WebEvent -> stateHolder.onEvent(event)

            is SideEffectTriggeredEvent -> {
                overlayState.update { null }
            }

            is LogoutEvent -> viewModelScope.launch {
                // Launched without waiting, so accept returns before the fetch finishes;
                // autologout is passed as false.
                sessionModel.fetchBalances(autologout = false)
            }

            is NavigateBackEvent -> {
                // The back event carries SideEffectTriggeredEvent as its finish event, which, when
                // sent back to accept, clears this slot.
                overlayState.update {
                    NavigationEvent.BackNavigationEvent(
                        finishEvent = SideEffectTriggeredEvent,
                    )
                }
            }

            else -> throw UnhandledComposeViewEventException(event)
        }
    }
}
