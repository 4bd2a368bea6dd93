/*
 * Adapts PersonalSettingsViewModel to a (ComposeViewEvent) -> Unit callback that forwards each
 * event to its onViewEvent method.
 */
package app.main

import app.viewmodels.PersonalSettingsViewModel
import com.belmenix.app.ui.compose.common.viewevent.ComposeViewEvent

class ViewEventForwarderO(
    val viewModel: PersonalSettingsViewModel,
) : (ComposeViewEvent) -> Unit {
    override fun invoke(event: ComposeViewEvent) {
        viewModel.onViewEvent(event)
    }
}
