/*
 * Pairs a dialog type with its visuals and result callback, and renders them through
 * showDialogType when composed.
 */
package app.dialog2

import androidx.compose.runtime.Composable

public data class DialogHandle<V, R>(
    val type: DialogType<V, R>,
    val visuals: V,
    val onResult: ResumeOnceCallback<R>,
) {
    @Composable
    fun showContent() {
        showDialogType(
            type = type,
            value = visuals,
            onResult = onResult,
        )
    }
}
