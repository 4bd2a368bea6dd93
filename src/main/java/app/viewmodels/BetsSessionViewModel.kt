/*
 * Handles the view events of a session screen. One event starts the product-changed dialog
 * observer as a coroutine in viewModelScope. Another clears the shared loading flag once a popup
 * shows, and a consumed side effect resets the pending dialog. At most one observer is tracked at
 * a time, because each start cancels the previous job before launching a new one.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.errors.UnhandledComposeViewEventException
import app.events.EventConsumer
import app.events.ObserverEvent
import app.events.SideEffectTriggeredEvent
import app.events.ViewEvent
import app.models.LoadingStateHolder
import app.scrollstate.NavigationEvent.DialogNavigationEvent.ShowEmptyDialogEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BetsSessionViewModel(
    val manager: LoadingStateHolder,
) : ViewModel(), EventConsumer {
    /**
     * Null until the first start event; after that it holds the most recently launched observer
     * job.
     */
    private var restartJob: Job? = null

    /**
     * Null means no empty dialog is pending; SideEffectTriggeredEvent puts it back to null.
     */
    val stateFlow = MutableStateFlow<ShowEmptyDialogEvent?>(null)

    override fun accept(event: ViewEvent) {
        when (event) {
            ObserverEvent.StartProductChangedDialogObserver -> {
                // The old job is cancelled before relaunching so two observers never run at once;
                // cancelling a finished job has no effect.
                val oldRestartJob = restartJob
                if (oldRestartJob != null) {
                    oldRestartJob.cancel("Restart Observer. Cancel Old")
                }

                restartJob = viewModelScope.launch(block = ProductChangedDialogCoroutine(this))
            }
            ObserverEvent.OnPopupShown -> {
                manager.loadingState.update { false }
            }
            SideEffectTriggeredEvent -> {
                stateFlow.update {
                    null
                }
            }
            else -> {
                // Any event not matched above throws, so every new event type must get its own
                // branch here.
                throw UnhandledComposeViewEventException(event)
            }
        }
    }
}
