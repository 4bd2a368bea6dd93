package com.belmenix.app.entities.dto

/**
 * Both fields are non-null Strings, so neither key nor value accepts null.
 */
data class CountryDto(
    val key: String,
    val value: String
)
