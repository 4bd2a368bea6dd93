/*
 * Lists the actions an account statement screen can raise: refresh, opening the extended statement
 * link, showing an error snackbar, error and empty-state button taps, choosing type, sub-type and
 * date range filters, and three per-transaction actions. Payload-free cases are data objects,
 * while those needing a value are data classes compared by their single field.
 */
package app.ui.accountstatement

import com.belmenix.app.entities.domain.BetId
import com.belmenix.app.entities.domain.accountstatement.AccountStatementDateRangeFilter
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransactionId
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeSubFilterId
import app.error.ui.UiError as NoticeVisuals

sealed class AccountStatementEvent {

    data object RefreshRequested : AccountStatementEvent()

    data object ExtendedAccountStatementLinkClicked : AccountStatementEvent()

    /**
     * Carries the message to show; UiError is imported under the alias NoticeVisuals.
     */
    data class ShowErrorSnackbar(
        val error: NoticeVisuals.UiErrorMessage,
    ) : AccountStatementEvent()

    data object ErrorButtonClicked : AccountStatementEvent()

    data class TypeFilterSelected(
        val filterId: AccountStatementTypeFilterId,
    ) : AccountStatementEvent()

    data class TypeSubFilterSelected(
        val subFilterId: AccountStatementTypeSubFilterId,
    ) : AccountStatementEvent()

    data class DateRangeFilterSelected(
        val filter: AccountStatementDateRangeFilter,
    ) : AccountStatementEvent()

    data object EmptyIndicatorButtonClicked : AccountStatementEvent()

    /**
     * Details are keyed by bet id, while the support and cancel-payout actions use the transaction
     * id.
     */
    data class TransactionDetailsMenuItemClicked(
        val betId: BetId,
    ) : AccountStatementEvent()

    data class TransactionSupportMenuItemClicked(
        val transactionId: AccountStatementTransactionId,
    ) : AccountStatementEvent()

    data class TransactionCancelPayoutButtonClicked(
        val transactionId: AccountStatementTransactionId,
    ) : AccountStatementEvent()
}
