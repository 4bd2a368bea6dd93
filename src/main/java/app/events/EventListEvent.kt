/*
 * Sealed event-list screen events; BetClickEvent is wrapped so it can travel as an EventListEvent.
 */
package app.events

import app.eventlist.BetClickEvent

sealed class EventListEvent : ViewEvent() {

	data object OnScreenResume : EventListEvent()
	data object OnScreenPause : EventListEvent()
	data object ErrorButtonClicked : EventListEvent()
	data class WrappedEventListEvent(val unwrapped : BetClickEvent) : EventListEvent()
}
