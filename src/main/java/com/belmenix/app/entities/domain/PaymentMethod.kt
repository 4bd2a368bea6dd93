/*
 * Payment method with id, name and URL; its key may be null.
 */
package com.belmenix.app.entities.domain

data class PaymentMethod(
    val id: Int,
    val key: String?,
    val paymentUrl: String,
    val name: String
)
