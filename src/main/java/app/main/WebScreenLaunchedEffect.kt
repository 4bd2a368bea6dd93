/*
 * Sends the second URL from the params to the web view model as an update event, and does nothing
 * when the params are null.
 */
package app.main

import com.belmenix.app.nav.params.concrete.WebScreenNavParams
import app.events.WebEvent
import app.viewmodels.WebViewModel

class WebScreenLaunchedEffect(
    private val params: WebScreenNavParams?,
    private val eventSink: WebViewModel,
) {
    suspend operator fun invoke() {
        params?.let { eventSink.accept(WebEvent.UpdateSecondUrl(it.secondUrl)) }
    }
}
