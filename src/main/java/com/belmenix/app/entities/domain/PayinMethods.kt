/*
 * Available pay-in methods, with a last used one that may be null.
 */
package com.belmenix.app.entities.domain

data class PayinMethods(
    val lastUsedPayment: PaymentMethod?,
    val payments: List<PaymentMethod>
)
