/*
 * Renders a dialog type for a value by delegating to its show.
 */
package app.dialog2

import androidx.compose.runtime.Composable

@Composable
fun <V, R> showDialogType(
    type: DialogType<V, R>,
    value: V,
    onResult: (R) -> Unit
) {
    type.show(value, onResult)
}
