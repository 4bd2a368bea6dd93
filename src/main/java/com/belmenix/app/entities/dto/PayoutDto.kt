/*
 * Serializable record of one payout: amount, currency, info text, and an optional payment method
 * key and name.
 */
package com.belmenix.app.entities.dto

import com.belmenix.app.entities.dto.instant.Iso8601DateTimeSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * The created field goes through Iso8601DateTimeSerializer to become a Joda DateTime.
 */
@Serializable
data class PayoutDto(
    val id: Int,
    val amount: Double,
    val currency: String,
    @Serializable(with = Iso8601DateTimeSerializer::class) val created: DateTime,
    val paymentMethodKey: String?,
    val paymentMethodName: String?,
    val info: String,
)
