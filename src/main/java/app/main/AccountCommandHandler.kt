/*
 * Function object that passes each NavigationEvent to CommandRouter.dispatch together with the
 * PasswordChangeViewModel it was built with.
 */
package app.main

import app.scrollstate.NavigationEvent
import app.viewmodels.PasswordChangeViewModel

class AccountCommandHandler(
    val commandRouter: CommandRouter,
    val accountCommand: PasswordChangeViewModel
) : (NavigationEvent) -> Unit {
    override fun invoke(command: NavigationEvent) {
        commandRouter.dispatch(command, accountCommand)
    }
}
