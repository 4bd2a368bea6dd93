package c1

import app.ui.accountstatement.AccountStatementEvent

/** The account statement list's pull to refresh: RefreshRequested. */
internal class x_2(
    private val kind: Int,
    private val onViewEvent: (AccountStatementEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onViewEvent(AccountStatementEvent.RefreshRequested)
}
