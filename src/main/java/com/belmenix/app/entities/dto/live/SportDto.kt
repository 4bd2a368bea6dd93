/*
 * Serializable sport record nesting a NameDto name; every field is nullable.
 */
package com.belmenix.app.entities.dto.live

import kotlinx.serialization.Serializable

@Serializable
data class SportDto(
    val id: Int?,
    val name: NameDto?,
    val order: Int?,
)
