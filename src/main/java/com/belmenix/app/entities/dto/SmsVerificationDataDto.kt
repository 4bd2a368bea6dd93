/*
 * Serializable SMS verification data: code-sent message, mobile number and generated code, all
 * nullable.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class SmsVerificationDataDto(
    val codeSentMessage: String?,
    val mobileNumber: String?,
    val generatedCode: String?
)
