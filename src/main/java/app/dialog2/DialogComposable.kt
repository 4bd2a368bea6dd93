/*
 * Declares a composable renderer that takes visuals and a result callback.
 */
package app.dialog2

import androidx.compose.runtime.Composable

public fun interface DialogComposable<in V, out R> {
    @Composable
    public fun render(visuals: V, onResult: (R) -> Unit)
}
