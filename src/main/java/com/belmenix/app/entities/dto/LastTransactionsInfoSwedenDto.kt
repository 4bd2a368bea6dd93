/*
 * Holds last-login time, twelve-month accumulated losses, daily, weekly and monthly limits and
 * exclusion state as one kotlinx-serializable record, with every field nullable.
 */
package com.belmenix.app.entities.dto

import com.belmenix.app.entities.dto.instant.Iso8601InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization has no built-in serializer for java.time.Instant, so both timestamps name
 * Iso8601InstantSerializer explicitly.
 */
@Serializable
data class LastTransactionsInfoSwedenDto(
    @Serializable(Iso8601InstantSerializer::class)
    val lastLogin: Instant?,
    val accumulatedLosses12Months: Double?,
    val dailyLimit: Double?,
    val weeklyLimit: Double?,
    val monthlyLimit: Double?,
    val isExcluded: Boolean?,
    val isPermanentExclusion: Boolean?,
    @Serializable(Iso8601InstantSerializer::class)
    val excludedUntil: Instant?,
)
