/*
 * A serializable statement type filter with an id, a name and nested sub-filters, each nullable.
 */
package com.belmenix.app.entities.dto.accountstatement

import kotlinx.serialization.Serializable

@Serializable
data class AvailableAccountStatementTypeFilterDto(
    val filterId: Int?,
    val name: String?,
    val subFilters: List<AvailableAccountStatementTypeSubFilterDto>?
)
