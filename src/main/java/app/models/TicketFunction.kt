/*
 * Acts as a one-argument function whose behaviour is chosen by kind: 0 tests whether a CloseTicket
 * and a PopoverTicket share an id, and any other kind forwards a BetClickEvent to a callback.
 */
package app.models

import app.eventlist.BetClickEvent
import app.events.EventListEvent
import com.belmenix.app.entities.domain.CloseTicket
import com.belmenix.app.entities.domain.PopoverTicket

class TicketFunction(
    private val kind: Int,
    private val payload: Any
) : (Any?) -> Any
{
    override fun invoke(previousState: Any?): Any
    {
        // Returns a Boolean; a payload or argument of another type throws ClassCastException.
        if (kind == 0) {
            return (payload as CloseTicket).ticketId ==
                (previousState as PopoverTicket).id
        }

        // The generic cast is unchecked, so a callback with the wrong parameter type fails only
        // when invoked.
        @Suppress("UNCHECKED_CAST")
        (payload as (EventListEvent.WrappedEventListEvent) -> Unit)
            .invoke(
                EventListEvent.WrappedEventListEvent(previousState as BetClickEvent)
            )
        return Unit
    }
}
