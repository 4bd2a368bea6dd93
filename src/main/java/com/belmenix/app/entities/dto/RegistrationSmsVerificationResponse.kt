/*
 * Pairs the SMS code validation result with a registration result, which may be null.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationSmsVerificationResponse(
    val smsCodeResult: ValidationResultModelDto,
    val registrationResult: SmsVerifyResultDataDto?
)
