/*
 * Immutable payout record holding amount, currency, a Joda-Time creation time and an optional
 * payment method key and name.
 */
package com.belmenix.app.entities.domain

import org.joda.time.DateTime

data class Payout (
    val id: Int,
    val amount: Double,
    val currency: String,
    val created: DateTime,
    val paymentMethodKey: String?,
    val paymentMethodName: String?,
    val info: String
)
