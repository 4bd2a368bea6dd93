/*
 * Holds the texts for showing an error as a kotlinx-serializable value, where every field may be
 * null and only reason has a default, so a caller can leave it out.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class ErrorDto(
    val title: String?,
    val message: String?,
    val location: String?,
    val buttonText: String?,
    val errorMessage: String?,
    val reason: String? = null
)
