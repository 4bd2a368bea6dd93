package com.belmenix.app.entities.dto

/**
 * Holds only the method list, with no last-used entry as pay-ins have.
 */
data class PayoutMethodsDto(
    val payments: List<PaymentMethodDto>,
)
