/*
 * Serializable holder for two recommendation lists, upcoming pre-match events and live events,
 * each read from its own JSON key; either list may be null.
 */
package com.belmenix.app.entities.dto

import com.belmenix.app.entities.dto.live.LiveEventDto
import com.belmenix.app.entities.dto.prematch.PreMatchDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName annotations pin the JSON keys, so renaming these properties leaves the wire
 * format unchanged.
 */
@Serializable
data class ForYouRecommendedEventsDto(
    @SerialName("upcomingeventsjson")
    val upcomingeventsjson: List<PreMatchDto>?,
    @SerialName("liveeventsjson")
    val liveeventsjson: List<LiveEventDto>?
)
