/*
 * Dispatches on kind. Kind 0 wraps its argument, cast to BetClickEvent, in
 * TopLinksAction.WrappedEventListEvent, sends it to the captured handler and returns Unit. Any
 * other kind returns the captured function's Duration in whole milliseconds; 1.5 seconds gives
 * 1500.
 */
package app.callbacks3

import app.events.TopLinksAction
import app.eventlist.BetClickEvent
import kotlin.time.Duration

@Suppress("UNCHECKED_CAST")
class SwitchFunction(val kind: Int, val captured: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val handler = captured as (Any?) -> Any?
                handler.invoke(TopLinksAction.WrappedEventListEvent(value as BetClickEvent))
                return Unit
            }
            else -> return ((captured as (Any?) -> Any?).invoke(value) as Duration).inWholeMilliseconds
        }
    }
}
