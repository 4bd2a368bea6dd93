/*
 * A one-argument callback that dispatches each navigation event through the command router, always
 * naming the biometric auth settings view model as consumer.
 */
package app.main

import app.scrollstate.NavigationEvent as NavViewEvent
import app.viewmodels.BiometricAuthSettingsViewModel

internal class CommandForwarder4(
    private val commandHandler: CommandRouter,
    private val target: BiometricAuthSettingsViewModel,
) : Function1<NavViewEvent, Unit> {
    override fun invoke(command: NavViewEvent) {
        commandHandler.dispatch(
            command = command,
            consumer = target
        )
    }
}
