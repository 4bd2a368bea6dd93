package app.main

import app.viewmodels.OccupationViewModel
import com.belmenix.app.ui.compose.common.viewevent.ComposeViewEvent

/**
 * Forwards view events to [OccupationViewModel.onViewEvent].
 */
class ProfileEventHandler(
    val receiver: OccupationViewModel
) : (ComposeViewEvent) -> Unit {
    /**
     * Every event is passed unchanged to the occupation view model.
     */
    override fun invoke(p0: ComposeViewEvent) {
        receiver.onViewEvent(p0)
    }
}
