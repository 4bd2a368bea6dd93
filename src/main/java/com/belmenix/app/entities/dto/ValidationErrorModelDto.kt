/*
 * Serializable pair of a field name and its error message, both nullable.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class ValidationErrorModelDto(
    val field: String?,
    val errorMessage: String?
)
