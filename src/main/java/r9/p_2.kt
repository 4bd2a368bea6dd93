package r9

import app.ui.accountstatement.AccountStatementEvent

/** The extended-statement link under the transaction list: ExtendedAccountStatementLinkClicked. */
internal class p_2(
    private val kind: Int,
    private val onViewEvent: (AccountStatementEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onViewEvent(AccountStatementEvent.ExtendedAccountStatementLinkClicked)
}
