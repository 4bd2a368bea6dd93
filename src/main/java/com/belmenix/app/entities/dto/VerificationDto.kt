/*
 * Serializable verification status with nullable flags, a verification URL and a remaining-days
 * count.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class VerificationDto(
    val isVerified: Boolean?,
    val isIdCardExpired: Boolean?,
    val verificationUrl: String?,
    val remainingVerificationDays: Int?
)
