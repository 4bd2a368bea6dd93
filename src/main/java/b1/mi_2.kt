/*
 * Sends EmptyIndicatorButtonClicked to the account statement's event handler each time the empty
 * statement's button is clicked.
 */
package b1

import app.ui.accountstatement.AccountStatementEvent

/** The empty statement's button: EmptyIndicatorButtonClicked. */
internal class mi_2(
    private val kind: Int,
    private val onViewEvent: (AccountStatementEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onViewEvent(AccountStatementEvent.EmptyIndicatorButtonClicked)
}
