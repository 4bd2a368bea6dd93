/*
 * Forwards each NavigationEvent to the dispatcher with the SettingsViewModel as consumer, so that
 * view model must be an EventConsumer.
 */
package app.main

import app.scrollstate.NavigationEvent
import app.viewmodels.SettingsViewModel

class SettingsCommandForwarder(
    private val dispatcher: CommandDispatcher,
    private val handler: SettingsViewModel,
) : (NavigationEvent) -> Unit {
    override fun invoke(command: NavigationEvent) {
        dispatcher.dispatch(command, handler)
    }
}
