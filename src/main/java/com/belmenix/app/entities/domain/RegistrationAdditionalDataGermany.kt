/*
 * Mutable holder of birth details, nationality, region id and an actOnMyBehalf flag, editable in
 * place.
 */
package com.belmenix.app.entities.domain

data class RegistrationAdditionalDataGermany (
    var birthName: String,
    var birthPlace: String,
    var birthCountry: String,
    var nationality: String,
    var regionId: Int,
    var actOnMyBehalf: Boolean
)
