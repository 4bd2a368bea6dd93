/*
 * Wraps each list click event in WrappedEventListEvent and passes it on; EventItemsContent builds
 * one of these per callback and reuses it.
 */
package app.betting.ui

import app.eventlist.BetClickEvent
import app.events.SportsScreenEvent
import app.events.ViewEvent

class EventCallbackWrapper(val onClick: (ViewEvent) -> Unit) :
    Function1<BetClickEvent, Unit> {
    override fun invoke(ev: BetClickEvent) {
        onClick(SportsScreenEvent.WrappedEventListEvent(ev))
    }
}
