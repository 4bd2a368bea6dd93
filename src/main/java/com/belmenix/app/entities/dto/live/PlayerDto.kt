/*
 * Serializable player record with id, country id and order, all nullable.
 */
package com.belmenix.app.entities.dto.live

import kotlinx.serialization.Serializable

@Serializable
data class PlayerDto(
    val id: Int?,
    val countryId: String?,
    val order: Int?,
)
