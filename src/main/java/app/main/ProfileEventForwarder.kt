/*
 * Function object wrapping one ProfileViewModel so it fits where a (ComposeViewEvent) -> Unit
 * callback is expected; it holds no other state.
 */
package app.main

import app.viewmodels.ProfileViewModel
import com.belmenix.app.ui.compose.common.viewevent.ComposeViewEvent

/**
 * Forwards view events to [ProfileViewModel.onViewEvent].
 */
class ProfileEventForwarder(
    val receiver: ProfileViewModel
) : (ComposeViewEvent) -> Unit {
    override fun invoke(p0: ComposeViewEvent) {
        receiver.onViewEvent(p0)
    }
}
