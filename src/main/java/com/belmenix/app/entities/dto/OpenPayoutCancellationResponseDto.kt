package com.belmenix.app.entities.dto

/**
 * All three fields are non-nullable, including message whatever the value of success.
 */
data class OpenPayoutCancellationResponseDto(
    val id: Int,
    val success: Boolean,
    val message: String
)
