package app.accountstatement

import androidx.paging.Pager
import app.utils.flowresource.ResourceState
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.accountstatement.AccountStatementFilter
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction
import com.belmenix.app.entities.domain.accountstatement.AvailableAccountStatementTypeFilters
import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableSet

/**
 * Encapsulates all the data of the `AccountStatement` screen's composite state.
 *
 * @param availableTypeFilters the type filters available for selection
 * @param activeFilter the currently applied filter
 * @param datesWithTransactionsResource the dates with transactions for the [activeFilter]
 * @param transactionsPager pager of transactions corresponding to the [activeFilter]
 * @param accountCurrency the currency of the account
 */
data class CompositeData(
    val availableTypeFilters: AvailableAccountStatementTypeFilters,
    val activeFilter: AccountStatementFilter,
    val datesWithTransactionsResource: ResourceState<ImmutableSet<LocalDate>>,
    val transactionsPager: Pager<*, out AccountStatementTransaction>,
    val accountCurrency: Currency,
)
