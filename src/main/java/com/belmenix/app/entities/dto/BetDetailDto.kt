/*
 * Holds one bet's details for kotlinx.serialization, nesting its parts as BetPartDto entries and
 * reading pointInTime through Iso8601InstantSerializer.
 */
package com.belmenix.app.entities.dto

import com.belmenix.app.entities.dto.instant.Iso8601InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Each property is nullable but has no default, so decoding still requires every key unless the
 * Json configuration relaxes this, though an explicit null is accepted.
 */
@Serializable
data class BetDetailDto(
    @Serializable(with = Iso8601InstantSerializer::class)
    val pointInTime: Instant?,
    val betTypeText: String?,
    val odd: Double?,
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
