package app.compose.errors

import app.events.ViewEvent

/**
 * Exception which informs about an unhandled compose view event.
 *
 * @param composeViewEvent Unhandled compose view event.
 */
class UnhandledComposeViewEventException(
    composeViewEvent: ViewEvent,
) : RuntimeException("You forgot to handle following compose view event: $composeViewEvent")
