/*
 * Carries one part of a bet for kotlinx serialization, with nested BetPartDetailDto entries. Every
 * field is nullable, and matchDay goes through Iso8601InstantSerializer because java.time.Instant
 * has no built-in serializer.
 */
package com.belmenix.app.entities.dto

import com.belmenix.app.entities.dto.instant.Iso8601InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class BetPartDto(
    val betTypeText: String?,
    val sportId: Int?,
    @Serializable(with = Iso8601InstantSerializer::class)
    val matchDay: Instant?,
    val result: String?,
    val tip: String?,
    val eventId: Long?,
    val state: String?,
    val details: List<BetPartDetailDto>?,
    val bank: Boolean?,
    val odd: Double?,
    val eventName: String?,
    val bettingOfferName: String?,
    val offerTypeName: String?,
    val deadHeatPlaces: Int?,
    val deadHeatWinners: Int?
)
