/*
 * Acts two ways depending on type. Type 0 wraps a BetSelectData click as a BetBoxClick inside
 * TopLinksAction.WrappedEventListEvent, forwards it and returns Unit. Any other type answers
 * whether callback contains the event.
 */
package app.callbacks3

import com.belmenix.app.entities.domain.BetSelectData
import app.eventlist.BetClickEvent as EventListAction
import app.events.TopLinksAction

class BetFilter(val type: Int, val callback: Any) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        when (type) {
            0 -> {
                (callback as (Any?) -> Any?).invoke(
                    TopLinksAction.WrappedEventListEvent(EventListAction.BetBoxClick(event as BetSelectData))
                )
                return Unit
            }
            else -> {
                // Here callback must be a Collection, not a function. For example, callback
                // listOf(a, b) with event a returns true, and with event c returns false.
                return (callback as Collection<*>).contains(event)
            }
        }
    }
}
