package app.settings.ui

import app.viewmodels.SettingsViewModel
import f1.y1_2

suspend fun CollectSettingsErrors(
    state: SettingsViewModel.SettingsScreenState,
    errorFlow: y1_2<*>,
) {
    val error = state.sideEffect
    // Nothing runs without a side effect; the flow's current value must accept one argument.
    @Suppress("UNCHECKED_CAST")
    error?.let { (errorFlow.value as (Any?) -> Unit).invoke(it) }
}
