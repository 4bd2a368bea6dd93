/*
 * Result of an open payout cancellation: id, success flag, message.
 */
package com.belmenix.app.entities.domain

data class OpenPayoutCancellationResponse(
    val id: Int,
    val success: Boolean,
    val message: String
)
