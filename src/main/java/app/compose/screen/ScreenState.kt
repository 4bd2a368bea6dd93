package app.compose.screen

/** A screen's load state, as its view model hands it out (loading, failed with an error, loaded with data, blank). */
typealias ScreenState = app.ui.LoadState<*>
