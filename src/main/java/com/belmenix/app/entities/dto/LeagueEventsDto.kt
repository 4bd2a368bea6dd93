/*
 * Serializable wrapper for a nullable list of live events.
 */
package com.belmenix.app.entities.dto

import com.belmenix.app.entities.dto.live.LiveEventDto
import kotlinx.serialization.Serializable

@Serializable
data class LeagueEventsDto(
    val events: List<LiveEventDto>?
)
