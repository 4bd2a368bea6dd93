/*
 * Combines a type filter with a date range filter; Empty pairs each part's own Empty value.
 */
package com.belmenix.app.entities.domain.accountstatement

data class AccountStatementFilter(
    val typeFilter: AccountStatementTypeFilter,
    val dateRangeFilter: AccountStatementDateRangeFilter,
) {
    companion object {
        val Empty = AccountStatementFilter(
            typeFilter = AccountStatementTypeFilter.Empty,
            dateRangeFilter = AccountStatementDateRangeFilter.Empty
        )
    }
}
