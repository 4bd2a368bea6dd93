package com.belmenix.app.entities.domain.accountstatement

import aq.b_2

/**
 * Pairs a filter ID and name with the sub-filters it offers.
 */
data class AvailableAccountStatementTypeFilter(
    val id: AccountStatementTypeFilterId,
    val name: String,
    val subFilters: b_2<AvailableAccountStatementTypeSubFilter>
)
