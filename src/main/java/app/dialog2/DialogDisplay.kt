/*
 * Shows one dialog with no shown action and returns its raw result.
 */
package app.dialog2

public suspend fun <V, R> DialogHostState.showDialog(
    dialog: DialogType<V, R>,
    visuals: V,
): R = showDialog(dialog, visuals, onShown = {}) { it }
