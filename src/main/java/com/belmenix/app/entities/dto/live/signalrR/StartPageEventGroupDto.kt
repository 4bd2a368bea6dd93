/*
 * Serializable group of live events with a name, count and display order, every field nullable.
 */
package com.belmenix.app.entities.dto.live.signalrR

import com.belmenix.app.entities.dto.live.LiveEventDto
import kotlinx.serialization.Serializable

@Serializable
data class StartPageEventGroupDto(
    val name: String?,
    val count: Int?,
    val events: List<LiveEventDto>?,
    val order: Int?,
)
