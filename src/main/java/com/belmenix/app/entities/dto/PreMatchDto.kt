/*
 * Carries one pre-match event in read-only fields, where only id is non-null.
 */
package com.belmenix.app.entities.dto

import org.joda.time.DateTime

/**
 * Generated equality and hashing compare all nine fields, including league and market objects.
 */
data class PreMatchDto(
    val id: Int,
    val sportId: Int?,
    val name: String?,
    val league: BestsellerLeagueDto?,
    val startTime: DateTime?,
    val mainMarket: MarketDto?,
    val marketCount: Int?,
    val gameTime: String?,
    val isLongterm: Boolean?,
)
