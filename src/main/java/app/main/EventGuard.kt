/*
 * Singleton handler with no fields: a ViewDisplayedEvent passes with no effect, and any other
 * event throws UnhandledComposeViewEventException, so a screen wired to it fails at runtime on any
 * other event.
 */
package app.main

import app.compose.errors.UnhandledComposeViewEventException
import com.belmenix.app.ui.compose.common.viewevent.ComposeViewEvent
import com.belmenix.app.ui.compose.common.viewevent.ComposeViewEventHandler
import com.belmenix.app.ui.compose.common.viewevent.ViewDisplayedEvent

/**
 * Accepts only [ViewDisplayedEvent]s; any other event is rejected with an exception.
 */
object EventGuard : ComposeViewEventHandler {
    override fun onViewEvent(event: ComposeViewEvent) {
        if (event !is ViewDisplayedEvent) {
            throw UnhandledComposeViewEventException(event)
        }
    }
}
