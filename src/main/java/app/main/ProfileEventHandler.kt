/*
 * Same behavior as ProfileEventForwarder: a (ComposeViewEvent) -> Unit wrapper holding one
 * ProfileViewModel and no other state.
 */
package app.main

import app.viewmodels.ProfileViewModel
import com.belmenix.app.ui.compose.common.viewevent.ComposeViewEvent

/**
 * Forwards view events to [ProfileViewModel.onViewEvent].
 */
class ProfileEventHandler(
    val receiver: ProfileViewModel
) : (ComposeViewEvent) -> Unit {
    override fun invoke(p0: ComposeViewEvent) {
        receiver.onViewEvent(p0)
    }
}
