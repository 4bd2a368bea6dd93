package com.belmenix.app.entities.domain

import kotlinx.serialization.Serializable

/**
 * The registration request body: the standard fields, the German additional fields and the
 * marketing consent. A field left null is sent as null.
 */
@Serializable
data class RegistrationData(
    val gender: String?,
    val firstname: String?,
    val lastname: String?,
    val country: String?,
    val currency: String?,
    val street: String?,
    val postcode: String?,
    val city: String?,
    val dobDay: Int?,
    val dobMonth: Int?,
    val dobYear: Int?,
    val mobile: String?,
    val mobileDialCode: Int?,
    val email: String?,
    val username: String?,
    val password: String?,
    val confirmPassword: String?,
    val termsAndConditionsAccepted: Boolean?,
    val actOnMyBehalf: Boolean?,
    val birthName: String?,
    val birthPlace: String?,
    val birthCountry: String?,
    val nationality: String?,
    val regionId: Int?,
    val marketingAccepted: Boolean?,
)
