/*
 * Converts a VerificationDto to Verification, treating missing verified and expired flags as false
 * while passing the URL and remaining days through unchanged.
 */
package app.mapping

import com.belmenix.app.entities.domain.Verification
import com.belmenix.app.entities.dto.VerificationDto

fun VerificationDto.toVerification(): Verification {
    return Verification(
        isVerified ?: false,
        isIdCardExpired ?: false,
        verificationUrl,
        remainingVerificationDays,
    )
}
