/*
 * Defines the events the top-leagues list can send to the screen.
 */
package app.callbacks2

import app.eventlist.BetClickEvent

sealed class ListEvent {
    data class WrappedEventListEvent(val unwrapped: BetClickEvent) : ListEvent()
    data object ErrorButtonClicked : ListEvent()
}
