/*
 * Serializable league with id, sport id, name and pre-match events; every field may be null.
 */
package com.belmenix.app.entities.dto

import com.belmenix.app.entities.dto.prematch.PreMatchDto
import kotlinx.serialization.Serializable

@Serializable
data class LeagueDto(
    val id: Int?,
    val sportId: Int?,
    val name: String?,
    val events: List<PreMatchDto>?
)
