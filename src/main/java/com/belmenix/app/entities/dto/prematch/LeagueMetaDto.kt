/*
 * Kotlinx-serializable league record whose id, sport id and name may each be null.
 */
package com.belmenix.app.entities.dto.prematch

import kotlinx.serialization.Serializable

@Serializable
data class LeagueMetaDto(
    val id: Int?,
    val sportId: Int?,
    val name: String?,
)
