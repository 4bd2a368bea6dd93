package com.belmenix.app.entities.dto

/**
 * Only key is nullable; id, paymentUrl and name are always present.
 */
data class PaymentMethodDto(
    val id: Int,
    val key: String?,
    val paymentUrl: String,
    val name: String,
)
