/*
 * Holds a login reply decoded with kotlinx.serialization; every field is nullable and has no
 * default, so a JSON null in any field decodes as null.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponseDto(
    val accountCulture: String?,
    val accountData: AccountDataDto?,
    val redirectUrl: String?,
    val status: String?,
    val isLicenseViolation: Boolean?,
    val urlForLicense: String?,
    val errorMessages: List<String>?,
    val mustCompleteRegistration: Boolean?,
    val registrationUrl: String?,
    val userSession: SessionDto?
)
