/*
 * Wraps a LanguageSelectionViewModel as a function value, so Compose code can pass every
 * ComposeViewEvent to its onViewEvent.
 */
package app.main

import app.viewmodels.LanguageSelectionViewModel
import com.belmenix.app.ui.compose.common.viewevent.ComposeViewEvent

class CoViewEventForwarder(
    val viewModel: LanguageSelectionViewModel,
) : (ComposeViewEvent) -> Unit {
    override fun invoke(event: ComposeViewEvent) {
        viewModel.onViewEvent(event)
    }
}
