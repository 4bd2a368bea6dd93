/*
 * Function object that forwards every ComposeViewEvent to a WebViewModel's onViewEvent, so the
 * view model can be passed as a plain lambda.
 */
package app.main

import app.viewmodels.WebViewModel
import com.belmenix.app.ui.compose.common.viewevent.ComposeViewEvent

class NavViewEventForwarder(
    val viewModel: WebViewModel,
) : (ComposeViewEvent) -> Unit {
    override fun invoke(event: ComposeViewEvent) {
        viewModel.onViewEvent(event)
    }
}
