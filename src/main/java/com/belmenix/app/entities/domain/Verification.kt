package com.belmenix.app.entities.domain

/**
 * Contains relevant information to determine whether the user is verified or not.
 * @param [verificationUrl] The service URL to which the user should be directed to in order to
 * proceed with the verification.
 */
data class Verification(
    val isVerified: Boolean,
    val isIdCardExpired: Boolean,
    val verificationUrl: String?,
    val remainingDays: Int?,
) {
    companion object {
        /**
         * Empty reads as unverified and not expired, with no URL and no remaining days.
         */
        val empty = Verification(
            isVerified = false,
            isIdCardExpired = false,
            verificationUrl = null,
            remainingDays = null,
        )
    }
}
