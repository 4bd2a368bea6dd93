package app.viewmodels

import app.contract.SessionListener as AlraDorModel
import app.contract.SessionListener.AlraDorState.DefaultAlraDorState
import app.contract.SessionListener.AlraDorState.LugasAlraDorState
import app.contract.SessionListener.AlraDorState.NoAlraDorState
import app.scrollstate.NavigationEvent.DialogNavigationEvent.ShowMessageDialogEvent
import app.scrollstate.NavigationEvent.DialogNavigationEvent.ShowResultDialogEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class AlraDorPopupCommandObserver(private val viewModel: AlraDorViewModel) {
    suspend fun observe() {
        // collectLatest cancels handling of an event as soon as a newer one arrives, so only the
        // latest event is guaranteed to reach the dialog state.
        viewModel.alraDorModel.state.collectLatest { sessionEvent ->
            sessionEvent.use { event: AlraDorModel.AlraDorState ->
                val state = viewModel.state
                // NoAlraDorState leaves the dialog state unchanged.
                when (event) {
                    is NoAlraDorState -> {}
                    is DefaultAlraDorState -> {
                        event.alraDor.apply {
                            // This replaces whatever dialog state is current with a result dialog
                            // holding loss, win and message.
                            state.update {
                                ShowResultDialogEvent(
                                    lost = loss,
                                    won = win,
                                    message = message
                                )
                            }
                        }
                    }

                    is LugasAlraDorState -> {
                        event.lugasAlraDor.apply {
                            // A Lugas check shows a message dialog only when needAlraDor is
                            // set. Otherwise the state is left as it was.
                            if (needAlraDor) {
                                state.update {
                                    ShowMessageDialogEvent(message)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
