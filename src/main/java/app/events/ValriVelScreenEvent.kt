package app.events

import app.valrivel.ScreenEvent

/**
 * Wraps a ScreenEvent so it can be passed wherever a ViewEvent is expected.
 */
data class ValriVelScreenComposeViewEvent(val unwrapped : ScreenEvent) : ViewEvent()
