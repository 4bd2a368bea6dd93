/*
 * Pairs a field name with the error message reported for it.
 */
package com.belmenix.app.entities.domain

data class ValidationErrorModel(
    val field: String,
    val errorMessage: String,
)
