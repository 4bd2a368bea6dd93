package app.main

import app.scrollstate.NavigationEvent
import app.viewmodels.PersonalSettingsViewModel

class CommandDispatchCoroutine(
    val command: NavigationEvent?,
    val navigator: CommandRouter,
    val viewModel: PersonalSettingsViewModel,
) {
    suspend operator fun invoke() {
        // A null command dispatches nothing and the view model is not touched.
        command?.let { navigator.dispatch(it, viewModel) }
    }
}
