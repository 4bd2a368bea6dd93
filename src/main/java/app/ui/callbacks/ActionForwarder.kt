/*
 * Builds callback lambdas that route error-notice actions and web view events on to their
 * handlers.
 */
package app.ui.callbacks

import app.error.ui.NoticeVisuals
import app.events.ViewEvent
import app.events.WebEvent
import app.webview.WebViewEvent
import app.viewmodels.WebViewModel

// Forwards the error's action event, if it has one
internal fun errorActionForwarder(onEvent: (ViewEvent) -> Unit): (NoticeVisuals.Error) -> Unit = { uiError ->
    val action = uiError.action
    if (action != null) {
        onEvent(action)
    }
}

/**
 * Each web view event is wrapped in WebEvent.OnWebAction and passed to viewModel.accept.
 */
internal fun webActionForwarder(viewModel: WebViewModel): (WebViewEvent) -> Unit = { action ->
    viewModel.accept(WebEvent.OnWebAction(action))
}
