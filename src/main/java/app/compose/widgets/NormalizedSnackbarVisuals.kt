package app.compose.widgets

import androidx.compose.material3.SnackbarDuration

data class NormalizedSnackbarVisuals(
    /** The message to display. */
    override val message: String,
    /**
     * Optional action label to show as button in snackbar.
     */
    override val actionLabel: String?,
    /**
     * Whether this snackbar can be dismissed by user action.
     */
    override val withDismissAction: Boolean,
    /**
     * The duration of the snackbar.
     */
    override val duration: SnackbarDuration,
    override val style: SnackbarType
) : SnackbarVisuals {

    /**
     * Uses the same five fields as the generated equals, so equal instances hash equally.
     */
    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + (actionLabel?.hashCode() ?: 0)
        result = 31 * result + withDismissAction.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }

    /**
     * Copies any visuals into this data class so two snackbars compare by field values, not by
     * implementation type.
     */
    object Normalizer {
        fun normalize(visuals: androidx.compose.material3.SnackbarVisuals): NormalizedSnackbarVisuals {
            val style = when (visuals) {
                is SnackbarVisuals -> visuals.style
                else -> SnackbarType.Neutral  // Default normalization
            }

            return NormalizedSnackbarVisuals(
                message = visuals.message,
                actionLabel = visuals.actionLabel,
                withDismissAction = visuals.withDismissAction,
                duration = visuals.duration,
                style = style
            )
        }
    }
}
