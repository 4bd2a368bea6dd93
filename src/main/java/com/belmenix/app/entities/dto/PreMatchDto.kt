package com.belmenix.app.entities.dto

import ol.b_2

/**
 * Only id is non-null; every other field may be absent.
 */
data class PreMatchDto(
    val id: Int,
    val sportId: Int?,
    val name: String?,
    val league: BestsellerLeagueDto?,
    val startTime: b_2?,
    val mainMarket: MarketDto?,
    val marketCount: Int?,
    val gameTime: String?,
    val isLongterm: Boolean?,
)
