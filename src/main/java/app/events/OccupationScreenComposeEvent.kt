/*
 * Wraps a ScreenAction so it can be sent wherever a ViewEvent is expected.
 */
package app.events

import app.ui.callbacks.ScreenAction

data class OccupationScreenComposeEvent(val wrappedEvent: ScreenAction) : ViewEvent() {

    override fun toString(): String = "OccupationScreenComposeViewEvent(wrappedEvent=$wrappedEvent)"
}
