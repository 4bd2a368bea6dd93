/*
 * Groups LeagueMetaDto entries under one category's id, name, icon and country as a
 * kotlinx-serializable record, with every field nullable.
 */
package com.belmenix.app.entities.dto

import com.belmenix.app.entities.dto.prematch.LeagueMetaDto
import kotlinx.serialization.Serializable

@Serializable
data class LeagueCategoryDto(
    val id: Int?,
    val name: String?,
    val icon: String?,
    val country: String?,
    val leagues: List<LeagueMetaDto>?,
)
