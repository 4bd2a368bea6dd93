/*
 * Pairs a filter id with its display name and its sub-filters, and equality compares all three.
 */
package com.belmenix.app.entities.domain.accountstatement

import kotlinx.collections.immutable.ImmutableList

data class AvailableAccountStatementTypeFilter(
    val id: AccountStatementTypeFilterId,
    val name: String,
    val subFilters: ImmutableList<AvailableAccountStatementTypeSubFilter>
)
