package com.belmenix.app.entities.dto

/**
 * smsCodeResult is required; registrationResult may be null and needs checking.
 */
data class RegistrationSmsVerificationResponse(
    val smsCodeResult: ValidationResultModelDto,
    val registrationResult: SmsVerifyResultDataDto?
)
