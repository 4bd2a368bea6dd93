package app.ui.screens

/** A route's user button as UserButtonsConfig gives it: shown, and whether it reacts to clicks. */
data class UiError(val enabled: Boolean)
