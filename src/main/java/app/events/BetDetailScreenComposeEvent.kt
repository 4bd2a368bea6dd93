/*
 * Carries a bet-detail screen event inside a ViewEvent, with equality taken from the wrapped
 * event.
 */
package app.events

import app.betdetail.BetDetailScreenEvent

data class BetDetailScreenComposeEvent(val wrappedEvent: BetDetailScreenEvent) : ViewEvent() {
    override fun toString(): String = "BetDetailScreenComposeViewEvent(wrappedEvent=$wrappedEvent)"
}
