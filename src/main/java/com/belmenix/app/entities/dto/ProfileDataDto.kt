package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * The customer's personal data (GET and POST /{culture}/profile). selectedOccupation is the ID of
 * one of occupations; otherOccupation is the free text of the "other" occupation. An update sends
 * only the fields it changes.
 */
@Serializable
data class ProfileDataDto(
    val title: String? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val street: String? = null,
    val postcode: String? = null,
    val city: String? = null,
    val country: String? = null,
    val countryID: String? = null,
    val regionId: Int? = null,
    val hasRegionField: Boolean? = null,
    val email: String? = null,
    val mobileDialCode: String? = null,
    val mobilePhoneNumber: String? = null,
    val dialingCodes: List<Int>? = null,
    val isSubmitAllowed: Boolean? = null,
    val selectedOccupation: Int? = null,
    val otherOccupation: String? = null,
    val occupations: List<OccupationDto>? = null,
)
