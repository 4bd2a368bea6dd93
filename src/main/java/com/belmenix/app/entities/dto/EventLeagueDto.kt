/*
 * Jackson-mapped league whose event list is nullable; each EventDto in turn embeds its own league.
 */
package com.belmenix.app.entities.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class EventLeagueDto(
    val id: Int,
    val sportId: Int,
    val name: String,
    val events: List<EventDto>?,
)
