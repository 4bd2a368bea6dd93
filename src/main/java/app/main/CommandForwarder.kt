/*
 * Adapts a CommandDispatcher into a plain NavigationEvent function, dispatching every event with
 * the given ProfileSmsVerificationViewModel as its consumer.
 */
package app.main

import app.scrollstate.NavigationEvent
import app.viewmodels.ProfileSmsVerificationViewModel

class CommandForwarder(
    val sideEffectHandler: CommandDispatcher,
    val viewModel: ProfileSmsVerificationViewModel
) : (NavigationEvent) -> Unit {

    override fun invoke(command: NavigationEvent) {
        sideEffectHandler.dispatch(command, viewModel)
    }
}
