package com.belmenix.app.entities.domain.accountstatement

import aq.b_2

@JvmInline
value class AvailableAccountStatementTypeFilters(
    val list: b_2<AvailableAccountStatementTypeFilter>
) {
    /**
     * Constructing with an empty list throws IllegalArgumentException.
     */
    init {
        require(list.isNotEmpty()) { "The available filters list is empty" }
    }
}
