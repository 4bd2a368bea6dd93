/*
 * Holds a serializable boosted-odds offer for an event: its old and boosted odds, market and
 * display text, with every field nullable.
 */
package com.belmenix.app.entities.dto

import com.belmenix.app.entities.dto.prematch.MarketDto
import kotlinx.serialization.Serializable

@Serializable
data class OddsBoostBetDto(
    val sportId: Int?,
    val eventId: Int?,
    val leagueId: Int?,
    val name: String?,
    val description: String?,
    val tip: String?,
    val oldOdd: Double?,
    val boostOdd: Double?,
    val market: MarketDto?,
    val backgroundId: String?,
)
