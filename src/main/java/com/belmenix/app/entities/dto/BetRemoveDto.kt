/*
 * Serializable record carrying only offerId, a non-null Int that must be present when decoded.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class BetRemoveDto(
    val offerId: Int,
)
