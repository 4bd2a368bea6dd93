package app.live.screens

import app.eventlist.BetClickEvent
import app.events.EventListEvent
import app.events.EventListEvent as EventListEventTypes

/** Wraps a BetClickEvent into an EventListEvent and passes it on */
class EventSelectionHandler(
    @JvmField val onEventSelected: (EventListEvent) -> Unit,
) : (BetClickEvent) -> Unit {
    override fun invoke(event: BetClickEvent) {
        // Every click is forwarded inside the wrapper, with nothing filtered out.
        onEventSelected(EventListEventTypes.WrappedEventListEvent(event))
    }
}
