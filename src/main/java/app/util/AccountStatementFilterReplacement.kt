/*
 * Describes a single change to an account statement filter: a new type filter id, a new sub-filter
 * id, or a new date range filter.
 */
package app.util

import com.belmenix.app.entities.domain.accountstatement.AccountStatementDateRangeFilter
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeSubFilterId

/**
 * Being sealed, a when over it needs no else branch.
 */
sealed class AccountStatementFilterReplacement {
    data class TypeFilterReplacement(
        val newFilterId: AccountStatementTypeFilterId
    ) : AccountStatementFilterReplacement()

    data class TypeSubFilterReplacement(
        val newSubFilterId: AccountStatementTypeSubFilterId
    ) : AccountStatementFilterReplacement()

    data class DateRangeFilterReplacement(
        val newFilter: AccountStatementDateRangeFilter
    ) : AccountStatementFilterReplacement()
}
