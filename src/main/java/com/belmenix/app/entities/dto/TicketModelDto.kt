/*
 * Serializable ticket summary in which every field is nullable, with the created timestamp handled
 * by Iso8601InstantSerializer.
 */
package com.belmenix.app.entities.dto

import com.belmenix.app.entities.dto.instant.Iso8601InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization has no built-in serializer for java.time.Instant, so created needs the
 * custom one.
 */
@Serializable
data class TicketModelDto(
    val detailUrl: String?,
    val hasUnreadMessages: Boolean?,
    val subject: String?,
    val typeName: String?,
    val categoryName: String?,
    @Serializable(with = Iso8601InstantSerializer::class)
    val created: Instant?
)
