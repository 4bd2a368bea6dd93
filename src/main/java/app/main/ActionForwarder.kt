/*
 * Wraps each web view action in a WebEvent.OnWebAction and hands it to the event consumer's
 * onViewEvent.
 */
package app.main

import app.events.EventConsumer
import app.events.WebEvent
import app.webview.WebViewEvent as WebAction

internal class ActionForwarder(
    private val viewModel: EventConsumer,
) : Function1<WebAction, Unit> {
    override fun invoke(action: WebAction) {
        viewModel.onViewEvent(WebEvent.OnWebAction(action = action))
    }
}
