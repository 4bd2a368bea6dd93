package dialogs

import app.dialog2.DialogHostState
import app.dialog2.DialogType

/** How a dialog shown for a navigation event behaves; no option is set yet. */
class DialogOptions

/** Shows one dialog on the host and returns its result. */
suspend fun <V, R> DialogHostState.showDialog(content: DialogType<V, R>, visuals: V): R =
    showDialog(content, visuals, onShown = {}) { it }

/** Shows one dialog, hands its result to confirmAction while the host is still held, then returns it. */
suspend fun <V, R> DialogHostState.showDialog(
    content: DialogType<V, R>,
    visuals: V,
    confirmAction: (R) -> Unit,
    options: DialogOptions,
): R = showDialog(content, visuals, onShown = {}) { result ->
    confirmAction(result)
    result
}
