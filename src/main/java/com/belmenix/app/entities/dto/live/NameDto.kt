/*
 * Serializable display name with text plus short and long forms, each possibly null.
 */
package com.belmenix.app.entities.dto.live

import kotlinx.serialization.Serializable

@Serializable
data class NameDto(
    val text: String?,
    val shortName: String?,
    val longName: String?,
)
