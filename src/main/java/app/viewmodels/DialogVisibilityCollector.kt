/*
 * Collects Boolean values and, for each true one, puts a new ShowEmptyDialogEvent into the view
 * model's stateFlow; false values change nothing.
 */
package app.viewmodels

import app.scrollstate.NavigationEvent
import kotlinx.coroutines.flow.FlowCollector

class DialogVisibilityCollector(val viewModel: BetsSessionViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.stateFlow.value = NavigationEvent.DialogNavigationEvent.ShowEmptyDialogEvent()
        }
    }
}
