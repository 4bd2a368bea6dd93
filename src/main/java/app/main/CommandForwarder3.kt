/*
 * Forwards each NavigationEvent to the dispatcher with the BetSlipViewModel as consumer, so that
 * view model must be an EventConsumer.
 */
package app.main

import app.scrollstate.NavigationEvent
import app.viewmodels.BetSlipViewModel

class CommandForwarder3(
    private val dispatcher: CommandDispatcher,
    private val handler: BetSlipViewModel,
) : (NavigationEvent) -> Unit {
    override fun invoke(command: NavigationEvent) {
        dispatcher.dispatch(command, handler)
    }
}
