/*
 * Serializable event payload: source, id and string parameters, all nullable.
 */
package com.belmenix.app.entities.dto.web

import kotlinx.serialization.Serializable

@Serializable
data class AppTrackEventDto(
    val eventSource: String?,
    val eventId: String?,
    val params: Map<String, String?>?
)
