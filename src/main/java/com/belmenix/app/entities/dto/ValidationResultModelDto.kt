/*
 * Serializable validation outcome with a nullable error flag, success message and error list.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class ValidationResultModelDto(
    val hasValidationErrors: Boolean?,
    val successMessage: String?,
    val errors: List<ValidationErrorModelDto>?
)
