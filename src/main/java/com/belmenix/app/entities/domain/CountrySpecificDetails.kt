/*
 * Groups per-country settings in one value; all fields are fixed except gtcUrl and privacyUrl,
 * which start as empty strings and can be reassigned after construction.
 */
package com.belmenix.app.entities.domain

data class CountrySpecificDetails(
    val minimumAge: Int,
    val isRegionRequired: Boolean,
    val dialingCodes: List<Int>,
    val defaultDialingCode: Int,
    val nationalities: List<Nationality>?,
    val defaultNationality: String?,
    val birthCountries: List<Country>?,
    val marketingOptIn: Boolean?,
    val marketingOptInDefault: Boolean?,
    val marketingText: String?,
    var gtcUrl: String = "",
    var privacyUrl: String = ""
)
