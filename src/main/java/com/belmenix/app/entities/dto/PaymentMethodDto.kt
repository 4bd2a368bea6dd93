/*
 * Serializable payment method; only key may be null, while paymentUrl and name are required.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodDto(
    val id: Int,
    val key: String?,
    val paymentUrl: String,
    val name: String,
)
