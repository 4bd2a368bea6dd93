/*
 * Returns a suspend job that calls show on the indicator when event.isLoading is true and hide
 * otherwise.
 */
package app.main

import kotlinx.coroutines.CoroutineScope
import loading.LoadingIndicator
import viewmodels.MainViewModel

/**
 * Shows or hides [state] depending on [event].
 */
fun LoadingDelayJob(
    event: MainViewModel.LoadingState,
    state: LoadingIndicator,
): suspend CoroutineScope.() -> Unit = {
    if (event.isLoading) {
        state.show()
    } else {
        state.hide()
    }
}
