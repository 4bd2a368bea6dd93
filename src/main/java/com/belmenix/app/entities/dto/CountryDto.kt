/*
 * Serializable counterpart of Country, with the same key and value string fields.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class CountryDto(
    val key: String,
    val value: String
)
