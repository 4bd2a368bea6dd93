/*
 * Carries one nullable date, serialized through Iso8601InstantSerializer since
 * kotlinx.serialization has no built-in Instant support.
 */
package com.belmenix.app.entities.dto.accountstatement

import com.belmenix.app.entities.dto.instant.Iso8601InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * The date property is declared nullable.
 */
@Serializable
data class DateWithTransactionsDto(
    @Serializable(with = Iso8601InstantSerializer::class)
    val date: Instant?
)
