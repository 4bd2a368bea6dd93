/*
 * Serializable holder for a single nullable integer, carried in the returnType property.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountExclusionResponseDto(
    val returnType: Int?
)
