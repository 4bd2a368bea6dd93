/*
 * Passes the screen state's side effect to the function held in errorFlow; a null side effect does
 * nothing.
 */
package app.settings.ui

import app.viewmodels.SettingsViewModel
import androidx.compose.runtime.MutableState

suspend fun CollectSettingsErrors(
    state: SettingsViewModel.SettingsScreenState,
    errorFlow: MutableState<*>,
) {
    val error = state.sideEffect
    @Suppress("UNCHECKED_CAST")
    error?.let { (errorFlow.value as (Any?) -> Unit).invoke(it) }
}
