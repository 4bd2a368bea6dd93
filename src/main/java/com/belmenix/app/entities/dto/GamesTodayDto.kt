/*
 * Serializable payload pairing a nullable selected sport id with nullable sport and league lists.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class GamesTodayDto(
    val selectedSportId: Int?,
    val sports: List<SportDto>?,
    val leagues: List<LeagueDto>?
)
