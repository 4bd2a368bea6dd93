package com.belmenix.app.entities.dto

/**
 * lastUsedPayment may be null, but payments is always a non-null list.
 */
data class PayinMethodsDto(
    val lastUsedPayment: PaymentMethodDto?,
    val payments: List<PaymentMethodDto>,
)
