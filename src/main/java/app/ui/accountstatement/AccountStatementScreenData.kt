/*
 * Holds in one value all the account statement screen draws: the type filter choices and selected
 * name, the date range and which dates have transactions, optional sub-filters, the transactions
 * pager, the account currency and an optional pending navigation event.
 */
package app.ui.accountstatement

import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.accountstatement.AccountStatementDateRangeFilter
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.ImmutableList
import app.ui.LoadState
import app.scrollstate.NavigationEvent
import androidx.paging.Pager
import java.time.LocalDate

data class AccountStatementScreenData(
    val availableTypeFilterInfos: ImmutableList<AccountStatementTypeFilterInfo>,
    val selectedTypeFilterName: String,
    val selectedDateRangeFilter: AccountStatementDateRangeFilter,
    val datesWithTransactionsState: LoadState<ImmutableSet<LocalDate>>,
    val typeSubFiltersState: AccountStatementTypeSubFiltersState?,
    val isEmptyIndicatorButtonShown: Boolean,
    val transactionsPager: Pager<*, out AccountStatementTransaction>,
    val accountCurrency: Currency,
    val sideEffect: NavigationEvent?,
) {
    /**
     * Construction throws IllegalArgumentException when no type filter infos are given, so every
     * instance has at least one filter to show.
     */
    init {
        require(availableTypeFilterInfos.isNotEmpty()) {
            "The available type filter infos must not be empty"
        }
    }
}
