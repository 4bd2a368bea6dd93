/*
 * Serializable status pairing a nullable id with nullable display text.
 */
package com.belmenix.app.entities.dto.live

import kotlinx.serialization.Serializable

@Serializable
data class StatusDto(
    val id: Int?,
    val text: String?,
)
