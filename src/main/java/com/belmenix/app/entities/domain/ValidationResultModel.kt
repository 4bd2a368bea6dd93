/*
 * Validation outcome holding an error flag, an optional success message and an optional error
 * list.
 */
package com.belmenix.app.entities.domain

data class ValidationResultModel(
    val hasValidationErrors: Boolean,
    val successMessage: String?,
    val errors: List<ValidationErrorModel>?
)
