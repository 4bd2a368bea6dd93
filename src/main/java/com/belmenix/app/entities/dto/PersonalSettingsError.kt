package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * An error reported for a field of the personal settings.
 */
@Serializable
data class PersonalSettingsError(
    val field: String?,
    val errorMessage: String?
)
