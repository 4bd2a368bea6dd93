package app.quickbet.ui

import app.eventlist.JalveDorEvent

/**
 * Drops every event, for callers that need an onEvent but must not react.
 */
class NoOpEventHandler : (JalveDorEvent) -> Unit {
    override fun invoke(event: JalveDorEvent) {
    }
}
