/*
 * Serializable language entry whose code is stored under the serialized name cultureName.
 */
package com.belmenix.app.entities.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LanguageInfo(
    val displayName: String,
    @SerialName("cultureName")
    val code: LanguageCode,
    val flag: String
)
