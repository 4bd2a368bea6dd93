package b1

import app.ui.accountstatement.AccountStatementEvent
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction

/** A transaction's details menu item (bets only): TransactionDetailsMenuItemClicked with its bet id. */
internal class yi_2(
    private val kind: Int,
    private val onViewEvent: (AccountStatementEvent) -> Unit,
) : (AccountStatementTransaction) -> Unit {
    override fun invoke(transaction: AccountStatementTransaction) = onViewEvent(AccountStatementEvent.TransactionDetailsMenuItemClicked(transaction.betId!!))
}
