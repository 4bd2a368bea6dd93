/*
 * Serializable market group holding keys, sort order, expand flag, name and its markets, all
 * nullable.
 */
package com.belmenix.app.entities.dto.live

import kotlinx.serialization.Serializable

@Serializable
data class MarketGroupDto(
    val key: String?,
    val mainKey: String?,
    val order: Int?,
    val expand: Boolean?,
    val name: NameDto?,
    val markets: List<MarketDto>?,

)
