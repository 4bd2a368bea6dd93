/*
 * Shows a styled snackbar unless an equal one is already on screen. Both sides are normalized, so
 * visuals of any type compare by their fields.
 */
package app.compose.widgets

import androidx.compose.material3.SnackbarHostState

suspend fun showSnackbar(
    hostState: SnackbarHostState,
    message: String,
    style: SnackbarType
) {
    val snackbarVisuals = SnackbarVisualsWithStyleImpl(message, style)
    val currentSnackbarData = hostState.currentSnackbarData
    // Skip when an equal snackbar is already showing
    if (currentSnackbarData != null &&
        NormalizedSnackbarVisuals.Normalizer.normalize(currentSnackbarData.visuals) ==
        NormalizedSnackbarVisuals.Normalizer.normalize(snackbarVisuals)
    ) {
        // Example: asking for "Saved" Positive while "Saved" Positive is showing ends here.
        return
    }

    hostState.showSnackbar(snackbarVisuals)
}
