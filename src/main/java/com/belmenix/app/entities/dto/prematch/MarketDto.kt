/*
 * Kotlinx-serializable market with an id, a name and a nullable list of OutcomeDto entries.
 */
package com.belmenix.app.entities.dto.prematch

import kotlinx.serialization.Serializable

@Serializable
data class MarketDto(
    val id: Int?,
    val name: String?,
    val outcomes: List<OutcomeDto>?,
)
