package app.events

import app.ui.prematches.EventListEvent

// Wraps a pre-matches screen event so it can be passed on as a view event.
data class PreMatchesScreenEventWrapper(val unwrapped: EventListEvent) : ViewEvent()
