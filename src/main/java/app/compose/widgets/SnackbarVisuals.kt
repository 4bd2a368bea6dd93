package app.compose.widgets

import app.compose.content.SnackbarDuration

/**
 * The style also picks the snackbar icon, by its position among the DialogHostStateImpl constants.
 */
interface SnackbarVisuals {
    /** The message to display. */
    val message: String

    /** Optional action label to show as button in snackbar. */
    val actionLabel: String?

    /** Whether this snackbar can be dismissed by user action. */
    val withDismissAction: Boolean

    /** The duration of the snackbar. */
    val duration: SnackbarDuration
    /** The semantic style of this snackbar. */
    val style: DialogHostStateImpl
}
