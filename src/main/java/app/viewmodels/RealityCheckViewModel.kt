/*
 * Holds the reality-check dialog the screen should show and passes the screen's popup events on to
 * the session model. Construction starts RealityCheckPopupCommandObserver, which fills state, and
 * SideEffectTriggeredEvent empties it.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.errors.UnhandledComposeViewEventException
import app.contract.SessionListener
import app.events.EventConsumer
import app.events.PopupCommand
import app.events.SideEffectTriggeredEvent
import app.events.ViewEvent
import app.scrollstate.NavigationEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RealityCheckViewModel(
    val realityCheckModel: SessionListener,
) : ViewModel(), EventConsumer {

    /**
     * Null means no dialog is pending.
     */
    val state = MutableStateFlow<NavigationEvent.DialogNavigationEvent?>(value = null)

    /**
     * Kept so that a restart cancels the running observer first; without that, two observers would
     * write state at once.
     */
    var observerJob: Job? = null

    init {
        accept(PopupCommand.StartPopupCommandObserver)
    }

    /**
     * Any event other than the four handled here throws UnhandledComposeViewEventException.
     */
    override fun accept(event: ViewEvent) {
        when (event) {
            PopupCommand.StartPopupCommandObserver -> {
                observerJob?.cancel("Restart Observer. Cancel Old")
                // The observer runs in viewModelScope, so it stops when the view model is cleared.
                observerJob = viewModelScope.launch {
                    RealityCheckPopupCommandObserver(
                        this@RealityCheckViewModel
                    ).observe()
                }
            }

            PopupCommand.PopupDisplayed -> {
                realityCheckModel.onPopUpDisplayed()
            }

            PopupCommand.PopupConfirmed -> {
                realityCheckModel.onPopUpClickedAway()
            }

            SideEffectTriggeredEvent -> {
                state.update { null }
            }

            else -> throw UnhandledComposeViewEventException(event)
        }
    }
}
