package app.ui.callbacks

import app.scrollstate.NavigationEvent

// Ignores every navigation event
internal val noOpResultHandler: (NavigationEvent) -> Unit = {}
