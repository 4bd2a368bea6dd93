/*
 * Serializable list of payin methods, plus a nullable last-used method.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class PayinMethodsDto(
    val lastUsedPayment: PaymentMethodDto?,
    val payments: List<PaymentMethodDto>,
)
