/*
 * Clears every stored cookie of the debug settings view model and replaces the view state with a
 * message saying whether any were cleared.
 */
package app.viewmodels

import app.viewmodels.DebugSettingsViewModel.ViewState
import kotlinx.coroutines.flow.update

class ClearCookiesCoroutine(private val viewModel: DebugSettingsViewModel) {
    operator suspend fun invoke() {
        val cleared = viewModel.cookieStore.clearAllCookies()
        val message = if (cleared) {
            "Cookies were cleared"
        } else {
            "No cookies to clear"
        }

        viewModel.state.update { ViewState.Message(message) }
    }
}
