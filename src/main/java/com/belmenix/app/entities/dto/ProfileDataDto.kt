package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * The customer's personal data as the profile endpoint sends it, with the occupations offered.
 */
@Serializable
data class ProfileDataDto(
    val title: String?,
    val firstname: String?,
    val lastname: String?,
    val street: String?,
    val postcode: String?,
    val city: String?,
    val country: String?,
    val countryID: String?,
    val regionId: Int?,
    val hasRegionField: Boolean?,
    val email: String?,
    val mobileDialCode: String?,
    val mobilePhoneNumber: String?,
    val dialingCodes: List<Int>?,
    val isSubmitAllowed: Boolean?,
    val selectedOccupation: Int?,
    val otherOccupation: String?,
    val occupations: List<OccupationDto>?,
)
