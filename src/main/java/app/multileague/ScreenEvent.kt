/*
 * Screen events reported to the caller: a wrapped bet click or an error-button click.
 */
package app.multileague

import app.eventlist.BetClickEvent

sealed class ScreenEvent {

    data class WrappedEventListEvent(val unwrapped: BetClickEvent) : ScreenEvent()

    data object ErrorButtonClicked : ScreenEvent()
}
