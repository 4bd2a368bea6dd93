package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * Represents the data required to place a new bet.
 */
@Serializable
data class NewBetDataDto(
    val eventId: Int,
    val offerId: Int,
    val offerGroupId: Int,
    val isLive: Boolean
)
