package transactionlist

import app.ui.accountstatement.AccountStatementEvent
import app.error.ui.UiError

/** A failed page load of the transaction list: ShowErrorSnackbar with its error. */
internal class TransactionListItemCallback(
    private val kind: Int,
    private val onViewEvent: (AccountStatementEvent) -> Unit,
) : (UiError) -> Unit {
    override fun invoke(error: UiError) = onViewEvent(AccountStatementEvent.ShowErrorSnackbar(error as UiError.UiErrorMessage))
}
