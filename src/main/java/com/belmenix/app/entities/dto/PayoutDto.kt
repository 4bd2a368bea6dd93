package com.belmenix.app.entities.dto

import org.joda.time.DateTime

/**
 * paymentMethodKey and paymentMethodName may each be null, while info never is.
 */
data class PayoutDto(
    val id: Int,
    val amount: Double,
    val currency: String,
    val created: DateTime,
    val paymentMethodKey: String?,
    val paymentMethodName: String?,
    val info: String,
)
