/*
 * Turns a transaction's cancel-payout click into one account statement event for onViewEvent.
 */
package k0

import app.ui.accountstatement.AccountStatementEvent
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction

/** A transaction's cancel-payout button: TransactionCancelPayoutButtonClicked with its id. */
internal class k_2(
    private val kind: Int,
    private val onViewEvent: (AccountStatementEvent) -> Unit,
) : (AccountStatementTransaction) -> Unit {
    /**
     * Only the id travels; the rest of the transaction is dropped here.
     */
    override fun invoke(transaction: AccountStatementTransaction) = onViewEvent(AccountStatementEvent.TransactionCancelPayoutButtonClicked(transaction.id))
}
