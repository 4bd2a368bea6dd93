/*
 * Wraps a list of PaymentMethod entries as one value, which may be empty.
 */
package com.belmenix.app.entities.domain

data class PayoutMethods (
    val payments: List<PaymentMethod>
)
