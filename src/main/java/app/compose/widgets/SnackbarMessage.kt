package app.compose.widgets

/** A snackbar the screen is asked to show; the default, invisible one shows nothing. */
data class SnackbarMessage(val visible: Boolean = false, val text: String = "")
