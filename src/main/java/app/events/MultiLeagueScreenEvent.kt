/*
 * Wraps a multi-league screen event so it travels as a ViewEvent.
 */
package app.events

import app.multileague.ScreenEvent

data class MultiLeagueScreenComposeViewEvent(val unwrapped : ScreenEvent) : ViewEvent()
