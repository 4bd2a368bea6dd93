/*
 * Describes one transaction for kotlinx.serialization, with every field nullable.
 */
package com.belmenix.app.entities.dto

import com.belmenix.app.entities.dto.instant.Iso8601DateTimeSerializer
import androidx.annotation.Keep
import org.joda.time.DateTime
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TransactionDto(
    val detailUrl: String?,
    @Serializable(with = Iso8601DateTimeSerializer::class) val pointInTime: DateTime?,
    val name: String?,
    val description: String?,
    val amount: Double?,
    val cashoutAmount: Double?,
    val state: String?,
    val id: Long?
)
