/*
 * Serializable wrapper for the available payout methods, reusing PaymentMethodDto.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class PayoutMethodsDto(
    val payments: List<PaymentMethodDto>,
)
