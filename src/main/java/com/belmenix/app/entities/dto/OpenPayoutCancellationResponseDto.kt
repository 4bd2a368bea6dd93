/*
 * Reports, for one id, whether a cancellation succeeded, along with a message.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class OpenPayoutCancellationResponseDto(
    val id: Int,
    val success: Boolean,
    val message: String
)
