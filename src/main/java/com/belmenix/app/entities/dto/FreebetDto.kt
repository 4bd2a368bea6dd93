/*
 * Serializable record of one freebet in which every field is nullable, and openTill is converted
 * to and from an Instant by Iso8601InstantSerializer.
 */
package com.belmenix.app.entities.dto

import com.belmenix.app.entities.dto.instant.Iso8601InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Sports, leagues and events are held only as lists of integer ids.
 */
@Serializable
data class FreebetDto(
    val bonusId: Int?,
    val betType: String?,
    val combiType: String?,
    val name: String?,
    val bonusLeft: Double?,
    val minimumQuote: Double?,
    val description: String?,
    val sports: List<Int>?,
    val leagues: List<Int>?,
    val events: List<Int>?,
    @Serializable(with = Iso8601InstantSerializer::class)
    val openTill: Instant?,
)
