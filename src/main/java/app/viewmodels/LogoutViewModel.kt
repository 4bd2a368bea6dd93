/*
 * Turns session pop-overs into dialog navigation events. From construction until the view model is
 * cleared, each pop-over from the repository's popOvers flow is emitted as a config dialog with
 * its title, its message and a single OK button. View events are ignored.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contract.SessionRepository
import app.events.EventConsumer
import app.events.ViewEvent
import app.scrollstate.NavigationEvent
import app.scrollstate.NavigationEvent.DialogNavigationEvent.ShowConfigDialogEvent
import com.belmenix.app.entities.domain.base.DialogButtonConfig
import com.belmenix.app.entities.domain.base.DialogConfig
import com.belmenix.app.entities.domain.base.RuntimeString
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LogoutViewModel(authenticationModel: SessionRepository) : ViewModel(), EventConsumer {
    /**
     * Has no replay and no buffer, so a pop-over emitted while nothing collects is lost.
     * Otherwise, emit suspends until every subscriber has it.
     */
    val logoutState: MutableSharedFlow<NavigationEvent> = MutableSharedFlow()
    /**
     * The same mutable flow object under a second name, not a read-only view.
     */
    val logoutEvents = logoutState
    init {
        viewModelScope.launch {
            authenticationModel.popOvers.collect { logoutState.emit(ShowConfigDialogEvent(
                DialogConfig(RuntimeString.TextString(it.title),
                    RuntimeString.TextString(it.message),
                    DialogButtonConfig(
                        RuntimeString.ResourceString(
                            android.R.string.ok
                        )
                    )))) }
        }
    }

    override fun accept(event: ViewEvent) {
        // nothing to handle here right now
    }
}
