/*
 * Wraps a ListEvent as a ViewEvent; the generated equality compares the wrapped event.
 */
package app.events

import app.callbacks2.ListEvent

data class TopLeaguesComposeEvent(val unwrapped: ListEvent) : ViewEvent()
