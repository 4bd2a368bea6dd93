/*
 * Pairs a message and style with fixed defaults: no action label, no dismiss action, short
 * duration.
 */
package app.compose.widgets

import androidx.compose.material3.SnackbarDuration

data class SnackbarVisualsWithStyleImpl(
    override val message: String,
    override val style: SnackbarType
) : SnackbarVisuals {
    override val actionLabel: String? get() = null
    override val withDismissAction: Boolean get() = false
    override val duration: SnackbarDuration = SnackbarDuration.Short
}
