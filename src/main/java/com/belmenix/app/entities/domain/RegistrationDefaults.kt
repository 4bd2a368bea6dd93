/*
 * Bundles the lists of countries and currencies with a default string for each, plus a document
 * type list that may be null.
 */
package com.belmenix.app.entities.domain

data class RegistrationDefaults(
    val countries: List<Country>,
    val defaultCountry: String,
    val currencies: List<Currency>,
    val defaultCurrency: String,
    val documentTypes: List<DocumentType>?,
)
