/*
 * Carries a nullable description and an active value kept as nullable text, serializable with
 * kotlinx.serialization.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class BetPartDetailDto(
    val description: String?,
    val active: String?,
)
