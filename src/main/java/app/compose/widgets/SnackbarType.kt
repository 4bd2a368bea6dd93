package app.compose.widgets

/**
 * The style of a snackbar; SnackbarComposables picks its icon by ordinal: none, a checkmark, a cross.
 */
enum class SnackbarType { Neutral, Success, Error }
