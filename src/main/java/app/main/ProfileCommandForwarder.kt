/*
 * Forwards each NavigationEvent to the dispatcher with the ProfileViewModel as consumer, so that
 * view model must be an EventConsumer.
 */
package app.main

import app.scrollstate.NavigationEvent
import app.viewmodels.ProfileViewModel

class ProfileCommandForwarder(
    private val dispatcher: CommandDispatcher,
    private val handler: ProfileViewModel,
) : (NavigationEvent) -> Unit {
    override fun invoke(command: NavigationEvent) {
        dispatcher.dispatch(command, handler)
    }
}
