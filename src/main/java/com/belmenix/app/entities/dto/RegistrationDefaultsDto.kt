/*
 * Registration form options: country and currency lists, a default string for each, and optional
 * document types.
 */
package com.belmenix.app.entities.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.serialization.Serializable

/**
 * Jackson skips unknown JSON fields, and documentTypes falls back to null when it is missing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Serializable
data class RegistrationDefaultsDto(
    val countries: List<CountryDto>,
    val defaultCountry: String,
    val currencies: List<CurrencyDto>,
    val defaultCurrency: String,
    val documentTypes: List<DocumentTypeDto>? = null,
)
