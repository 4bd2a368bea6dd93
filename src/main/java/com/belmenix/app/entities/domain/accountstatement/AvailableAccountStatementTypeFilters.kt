/*
 * Holds the available filters and rejects an empty list in init, so any instance has at least one
 * filter.
 */
package com.belmenix.app.entities.domain.accountstatement

import kotlinx.collections.immutable.ImmutableList

@JvmInline
value class AvailableAccountStatementTypeFilters(
    val list: ImmutableList<AvailableAccountStatementTypeFilter>
) {
    init {
        require(list.isNotEmpty()) { "The available filters list is empty" }
    }
}
