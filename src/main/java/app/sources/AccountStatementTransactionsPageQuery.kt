/*
 * Holds one transactions-page request; constructing it with a page index below zero throws
 * IllegalArgumentException.
 */
package app.sources

import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilter
import java.time.LocalDate

data class AccountStatementTransactionsPageQuery(
    val dateRange: ClosedRange<LocalDate>?,
    val typeFilter: AccountStatementTypeFilter.Present,
    val pageIndex: Int,
) {
    init {
        require(pageIndex >= 0)
    }
}
