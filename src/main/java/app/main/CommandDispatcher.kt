package app.main

import app.events.EventConsumer
import app.scrollstate.NavigationEvent

/**
 * Verteilt [NavigationEvent]s an einen [EventConsumer].
 */
interface CommandDispatcher {
    /**
     * Each event is passed together with the consumer it concerns; callers with no interested
     * consumer pass NoOpEventConsumer.
     */
    fun dispatch(command: NavigationEvent, consumer: EventConsumer)
}

/** The name most route contents give the dispatcher. */
typealias CommandRouter = CommandDispatcher
