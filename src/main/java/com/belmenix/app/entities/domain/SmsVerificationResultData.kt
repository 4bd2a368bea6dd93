package com.belmenix.app.entities.domain

import aq.b_2

/**
 * Plain class, not a data class, so equality is by reference.
 */
class SmsVerificationResultData(
    val successMessage: String?,
    val hasValidationErrors: Boolean?,
    val errors: b_2<ValidationErrorModel>,
    val smsVerificationRequired: Boolean,
    val smsVerificationData: SmsVerificationData?,
)
