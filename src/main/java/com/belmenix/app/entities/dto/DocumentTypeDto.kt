/*
 * Serializable key and value string pair, shaped exactly like CountryDto.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class DocumentTypeDto(
    val key: String,
    val value: String
)
