/*
 * Suspending callback that routes an optional NavigationEvent through CommandRouter together with
 * the PersonalSettingsViewModel. A null command does nothing, and the scope argument is never
 * used.
 */
package app.main

import app.scrollstate.NavigationEvent
import app.viewmodels.PersonalSettingsViewModel
import kotlinx.coroutines.CoroutineScope

class CommandDispatchCoroutine(
    val command: NavigationEvent?,
    val navigator: CommandRouter,
    val viewModel: PersonalSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        command?.let { navigator.dispatch(it, viewModel) }
    }
}
