/*
 * Holds a stream's availability, provider, delivery list and environment for an event;
 * kotlinx.serialization handles it, and every field is nullable.
 */
package com.belmenix.app.entities.dto.live

import kotlinx.serialization.Serializable

@Serializable
data class StreamDto(
    val available: Boolean?,
    val customerId: Int?,
    val eventId: Int?,
    val provider: String?,
    val delivery: List<String>?,
    val environment: String?
)
