/*
 * Holds the outcome of an SMS verification step: messages, validation errors, and whether a
 * further SMS check is needed.
 */
package com.belmenix.app.entities.domain

import kotlinx.collections.immutable.ImmutableList

class SmsVerificationResultData(
    val successMessage: String?,
    val hasValidationErrors: Boolean?,
    val errors: ImmutableList<ValidationErrorModel>,
    val smsVerificationRequired: Boolean,
    val smsVerificationData: SmsVerificationData?,
)
