/*
 * Carries per-country settings such as a minimum age, dialing codes and optional nationality,
 * birth-country and marketing fields, serialized with kotlinx.serialization.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class CountrySpecificDetailsDto(
    val minimumAge: Int,
    val isRegionRequired: Boolean,
    val dialingCodes: List<Int>,
    val defaultDialingCode: Int,
    val nationalities: List<NationalityDto>?,
    val defaultNationality: String?,
    val birthCountries: List<CountryDto>?,
    val marketingOptIn: Boolean?,
    val marketingOptInDefault: Boolean?,
    val marketingText: String?
)
