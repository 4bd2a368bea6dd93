/*
 * A dialog that a composable renders, reporting its result through onResult.
 */
package app.dialog2

import androidx.compose.runtime.Composable

fun interface DialogType<V, R> {

    @Composable
    fun show(value: V, onResult: (R) -> Unit)
}
