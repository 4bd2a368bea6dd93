/*
 * Turns the account statement placeholder's error-button click into an ErrorButtonClicked event
 * sent to onViewEvent.
 */
package i9

import app.ui.accountstatement.AccountStatementEvent

/** The placeholder's error button: ErrorButtonClicked. */
internal class r0_2(
    private val kind: Int,
    private val onViewEvent: (AccountStatementEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onViewEvent(AccountStatementEvent.ErrorButtonClicked)
}
