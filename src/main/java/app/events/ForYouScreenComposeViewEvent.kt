/*
 * Wraps a ForYouEvent as a ViewEvent and is visible only inside this module.
 */
package app.events

import app.lazylist.ForYouEvent

internal data class ForYouScreenComposeViewEvent(val wrappedEvent: ForYouEvent) : ViewEvent()
