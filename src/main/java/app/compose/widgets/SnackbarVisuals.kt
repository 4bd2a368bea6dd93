package app.compose.widgets

import androidx.compose.material3.SnackbarDuration

/**
 * The style also picks the snackbar icon, by its position among the SnackbarType constants.
 */
interface SnackbarVisuals : androidx.compose.material3.SnackbarVisuals {
    /** The message to display. */
    override val message: String

    /** Optional action label to show as button in snackbar. */
    override val actionLabel: String?

    /** Whether this snackbar can be dismissed by user action. */
    override val withDismissAction: Boolean

    /** The duration of the snackbar. */
    override val duration: SnackbarDuration
    /** The semantic style of this snackbar. */
    val style: SnackbarType
}
