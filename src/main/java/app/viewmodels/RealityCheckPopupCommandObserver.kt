/*
 * Turns reality-check states from the session model into dialog navigation events on
 * RealityCheckViewModel's state flow. observe collects the model's state, and each state either
 * sets the view model's pending dialog or leaves it unchanged. The view model clears that dialog
 * again when SideEffectTriggeredEvent arrives.
 */
package app.viewmodels

import app.contract.SessionListener as RealityCheckModel
import app.contract.SessionListener.RealityCheckState.DefaultRealityCheckState
import app.contract.SessionListener.RealityCheckState.LugasRealityCheckState
import app.contract.SessionListener.RealityCheckState.NoRealityCheckState
import app.scrollstate.NavigationEvent.DialogNavigationEvent.ShowMessageDialogEvent
import app.scrollstate.NavigationEvent.DialogNavigationEvent.ShowResultDialogEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class RealityCheckPopupCommandObserver(private val viewModel: RealityCheckViewModel) {
    suspend fun observe() {
        // collectLatest cancels the handling of a state still in progress when a newer one
        // arrives, and use closes each state once its block finishes.
        viewModel.realityCheckModel.state.collectLatest { sessionEvent ->
            sessionEvent.use { event: RealityCheckModel.RealityCheckState ->
                val state = viewModel.state
                when (event) {
                    is NoRealityCheckState -> {}
                    is DefaultRealityCheckState -> {
                        event.realityCheck.apply {
                            // update ignores the old value, so any dialog still pending is
                            // replaced by this result dialog.
                            state.update {
                                ShowResultDialogEvent(
                                    lost = loss,
                                    won = win,
                                    message = message
                                )
                            }
                        }
                    }

                    is LugasRealityCheckState -> {
                        event.lugasRealityCheck.apply {
                            // A Lugas state whose needRealityCheck is false leaves the pending
                            // dialog unchanged.
                            if (needRealityCheck) {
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
