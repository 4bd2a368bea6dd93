/*
 * Holds one bet record for kotlinx.serialization, with every field nullable, the timestamp passed
 * through an ISO-8601 instant serializer, and betParts holding the nested per-part records.
 */
package com.belmenix.app.entities.dto

import com.belmenix.app.entities.dto.instant.Iso8601InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * No field has a default value, so with default Json settings each key must be present in the
 * input, though its value may be null.
 */
@Serializable
data class BetDto(
    @Serializable(with = Iso8601InstantSerializer::class)
    val pointInTime: Instant?,
    val betTypeText: String?,
    val maxPossibleOdd: Double?,
    val maxPossibleWin: Double?,
    val journalMoneyId: Long?,
    val systemPartGroupId: Long?,
    val systemPartGroupTypeId: Int?,
    val isMultiBet: Boolean?,
    val amount: Double?,
    val wonAmount: Double?,
    val state: String?,
    val hasCashout: Boolean?,
    val betBasis: Int?,
    val betCombination: Int?,
    val betParts: List<BetPartDto>?
)
