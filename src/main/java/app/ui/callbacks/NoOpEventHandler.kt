package app.ui.callbacks

import app.events.ViewEvent

// Ignores every event
internal val noOpEventHandler: (ViewEvent) -> Unit = {}
