/*
 * Converts an SMS verification result DTO to its domain form and fills defaults for absent values.
 * A missing errors list becomes an empty list, missing error texts become empty strings, and a
 * missing requirement flag becomes false.
 */
package app.mapping

import com.belmenix.app.entities.domain.SmsVerificationData
import com.belmenix.app.entities.domain.SmsVerificationResultData
import com.belmenix.app.entities.domain.ValidationErrorModel
import com.belmenix.app.entities.dto.SmsVerifyResultDataDto
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

fun SmsVerifyResultDataDto.toSmsVerificationResult(): SmsVerificationResultData = SmsVerificationResultData(
    successMessage = successMessage,
    hasValidationErrors = hasValidationErrors,
    errors = errors?.map { ValidationErrorModel(field = it.field.orEmpty(), errorMessage = it.errorMessage.orEmpty()) }?.toImmutableList() ?: persistentListOf(),
    smsVerificationRequired = smsVerificationRequired ?: false,
    smsVerificationData = smsVerificationData?.let {
        // This is built only when the DTO has verification data. Mobile number and generated code
        // pass through unchanged, while a missing sent message becomes empty.
        SmsVerificationData(
            codeSentMessage = it.codeSentMessage.orEmpty(),
            mobileNumber = it.mobileNumber,
            generatedCode = it.generatedCode
        )
    }
)
