package app.viewmodels

import androidx.paging.Pager as TransactionsPager
import app.ui.LoadState
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.accountstatement.AccountStatementFilter
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction
import com.belmenix.app.entities.domain.accountstatement.AvailableAccountStatementTypeFilters
import kotlinx.collections.immutable.ImmutableSet
import java.time.LocalDate

/**
 * Data class that represents the view model data for the account statement.
 *
 * @property availableTypeFilters The available type filters for the account statement.
 * @property activeFilter The currently active filter for the account statement.
 * @property datesWithTransactionsState The state of loading dates with transactions.
 * @property transactionsPager The pager for transactions.
 * @property accountCurrency The currency of the user's account.
 */
data class VmData(
    val availableTypeFilters: AvailableAccountStatementTypeFilters,
    val activeFilter: AccountStatementFilter,
    val datesWithTransactionsState: LoadState<ImmutableSet<LocalDate>>,
    val transactionsPager: TransactionsPager<*, out AccountStatementTransaction>,
    val accountCurrency: Currency,
)
