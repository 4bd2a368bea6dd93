/*
 * Bestseller record where every field except id is nullable, so callers must handle a missing
 * league, a Joda start time, the main market, the market count or the game time.
 */
package com.belmenix.app.entities.dto

import org.joda.time.DateTime

data class BestsellerDto(
    val id: Int,
    val sportId: Int?,
    val name: String?,
    val league: BestsellerLeagueDto?,
    val startTime: DateTime?,
    val mainMarket: MainMarketDto?,
    val marketCount: Int?,
    val gameTime: String?
) {
}
