/*
 * Nullable league id, display order and name, decoded from JSON by kotlinx.serialization.
 */
package com.belmenix.app.entities.dto.live

import kotlinx.serialization.Serializable

@Serializable
data class LeagueMetaDto(
    val id: Int?,
    val order: Int?,
    val name: NameDto?
)
