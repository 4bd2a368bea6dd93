/*
 * Serializable language entry with display name, culture name and flag, each one nullable.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class LanguageInfoDto(
    val displayName: String?,
    val cultureName: String?,
    val flag: String?,
)
