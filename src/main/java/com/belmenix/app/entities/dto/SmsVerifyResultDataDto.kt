package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * Result data of an SMS code verification.
 * Contains validation errors and the SMS verification state.
 */
@Serializable
data class SmsVerifyResultDataDto(
    val successMessage: String?,
    val hasValidationErrors: Boolean?,
    val errors: List<ValidationErrorModelDto>?,
    val smsVerificationRequired: Boolean?,
    val smsVerificationData: SmsVerificationDataDto?
)
