package app.main

import app.viewmodels.WebViewModel
import app.events.WebEvent
import app.webview.WebViewEvent as WebAction

internal class ActionForwarder(
    private val viewModel: WebViewModel,
) : Function1<WebAction, Unit> {
    /**
     * Wraps each WebAction in OnWebAction so the view model handles it as an ordinary view event.
     */
    override fun invoke(action: WebAction) {
        viewModel.onViewEvent(WebEvent.OnWebAction(action = action))
    }
}
