/*
 * Adapts the command router to a navigation-event callback, dispatching every event together with
 * the held sheet consumer.
 */
package app.main

import app.scrollstate.NavigationEvent
import app.events.EventConsumer

class CommandDispatcher3(val commandHandler: CommandRouter, val sheet: EventConsumer) :
    (NavigationEvent) -> Unit {
    override fun invoke(command: NavigationEvent) {
        commandHandler.dispatch(command, sheet)
    }
}
