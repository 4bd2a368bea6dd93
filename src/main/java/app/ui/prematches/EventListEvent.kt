/*
 * Events that the pre-match list sends up: wrapped bet clicks or an error-button tap.
 */
package app.ui.prematches

import app.eventlist.BetClickEvent

sealed class EventListEvent {

    data class WrappedEventListEvent<out E : BetClickEvent>(val unwrapped: E) : EventListEvent()

    data object ErrorButtonClicked : EventListEvent()
}
