/*
 * Holds a transactions query's optional date range and type filter, without a page index.
 */
package app.accountstatement

import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilter
import java.time.LocalDate
import kotlin.ranges.ClosedRange

data class PartialTransactionsPageQuery(
    val dateRange: ClosedRange<LocalDate>?,
    val typeFilter: AccountStatementTypeFilter.Present
)
