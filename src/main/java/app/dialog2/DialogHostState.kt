/*
 * Suspending dialog host: showDialog awaits a dialog's result, then runs a block whose scope can
 * launch coroutines and show more dialogs, while currentHandle exposes the active dialog.
 */
package app.dialog2

import kotlinx.coroutines.CoroutineScope

public interface DialogHostState {
    public interface DialogShower {
        public suspend fun <V, R> show(spec: DialogType<V, R>, visuals: V): R
    }
    public interface DialogScope :
        DialogShower,
        CoroutineScope

    public suspend fun <V, R, T> showDialog(
        dialog: DialogType<V, R>,
        visuals: V,
        onShown: () -> Unit,
        block: suspend DialogScope.(R) -> T,
    ): T

    public fun currentHandle(): DialogHandle<*, *>?
}
