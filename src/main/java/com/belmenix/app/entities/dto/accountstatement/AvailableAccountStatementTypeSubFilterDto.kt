/*
 * A serializable sub-filter entry with a nullable id, name and info text.
 */
package com.belmenix.app.entities.dto.accountstatement

import kotlinx.serialization.Serializable

@Serializable
data class AvailableAccountStatementTypeSubFilterDto(
    val id: Int?,
    val name: String?,
    val info: String?
)
