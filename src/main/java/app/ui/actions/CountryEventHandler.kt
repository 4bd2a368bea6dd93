/*
 * Turns one value into a typed event chosen by kind and hands it to the captured callback: kind 0
 * wraps a BetClickEvent as a screen event, kind 1 turns a Double into a stake change, kind 2
 * forwards an error's event if present. Any other kind instead returns whether the captured
 * collection contains the value.
 */
package app.ui.actions

import app.error.ui.UiError
import app.eventlist.BetClickEvent
import app.eventlist.BetSlipEvent
import app.events.ScreenEvent
import app.events.ViewEvent

class CountryEventHandler(
    private val kind: Int,
    private val captured: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val onSelected = captured as (ScreenEvent) -> Unit
                onSelected(ScreenEvent.WrappedEventListEvent(value as BetClickEvent))
                // Callback kinds return Unit so the shared (Any?) -> Any? signature has a value;
                // only the collection branch returns a meaningful Boolean.
                return Unit
            }
            1 -> {
                val onSelected = captured as (BetSlipEvent) -> Unit
                onSelected(BetSlipEvent.StakeChange(value as Double))
                return Unit
            }
            2 -> {
                val onSelected = captured as (ViewEvent) -> Unit
                val uiError = value as UiError.UiErrorMessage
                uiError.event?.let(onSelected)
                return Unit
            }
            else -> return (captured as Collection<*>).contains(value)
        }
    }
}
