/*
 * Adapts the screen's single event handler into the per-transaction callback a transaction row
 * takes: the row passes the transaction and the handler receives an event.
 */
package callbacks

import app.ui.accountstatement.AccountStatementEvent
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction

/** A transaction's support menu item: TransactionSupportMenuItemClicked with its id. */
internal class TransactionListCallback(
    private val kind: Int,
    private val onViewEvent: (AccountStatementEvent) -> Unit,
) : (AccountStatementTransaction) -> Unit {
    override fun invoke(transaction: AccountStatementTransaction) = onViewEvent(AccountStatementEvent.TransactionSupportMenuItemClicked(transaction.id))
}
