package app.ui.callbacks

import app.events.EventHandler
import app.events.OccupationScreenComposeEvent
import app.events.ViewEvent

/** A view event (an error's button event) handed to the occupation screen's handler. */
fun EventHandler.onEvent(event: ViewEvent) = invoke(event)

/** A search-bar action, wrapped as the occupation view model takes it. */
fun EventHandler.onEvent(action: ScreenAction) = invoke(OccupationScreenComposeEvent(action))
