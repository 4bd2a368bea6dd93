/*
 * Serializable holder for a nullable list of league event DTOs.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class SportGroupDto(
    val leagues: List<LeagueEventsDto>?,
)
