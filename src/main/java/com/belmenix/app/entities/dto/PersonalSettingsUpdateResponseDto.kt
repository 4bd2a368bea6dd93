/*
 * Serializable reply to a settings update: message defaults empty, errors default null.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class PersonalSettingsUpdateResponseDto(
    val successMessage: String? = "",
    val errors: List<PersonalSettingsError>? = null
)
