/*
 * Function object that passes each NavigationEvent to CommandRouter.dispatch together with the
 * AccountStatementViewModel it was built with.
 */
package app.main

import app.scrollstate.NavigationEvent
import app.viewmodels.AccountStatementViewModel

class ReceiptCommandHandler(
    val commandRouter: CommandRouter,
    val receiptCommand: AccountStatementViewModel
) : (NavigationEvent) -> Unit {
    override fun invoke(command: NavigationEvent) {
        commandRouter.dispatch(command, receiptCommand)
    }
}
