/*
 * Serializable template record whose fields may all be null, including its nested MarketDto list.
 */
package com.belmenix.app.entities.dto.prematch

import kotlinx.serialization.Serializable

@Serializable
data class TemplateDto(
    val id: String?,
    val name: String?,
    val infoText: String?,
    val markets: List<MarketDto>?
)
