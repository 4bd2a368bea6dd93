/*
 * Models one live event tied to its pre-match id, nesting name, status, league, sport, main market
 * and scores, with most fields nullable.
 */
package com.belmenix.app.entities.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import org.joda.time.DateTime

/**
 * Jackson skips JSON properties not listed here instead of failing; only id and prematchId must be
 * present.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LiveEventDto(
    val id: Int,
    val prematchId: Int,
    val brid: Int?,
    val isLive: Boolean?,
    val isContest: Boolean?,
    val name: NameDto?,
    val visible: Boolean?,
    val status: StatusDto?,
    val league: LeagueDto?,
    val sport: SportLiveEventDto?,
    val marketCount: Int?,
    val start: String?,
    val startTime: DateTime?,
    val mainMarket: MainMarketLiveEventDto?,
    val gameTime: String?,
    val scores: List<ScoreDto>?,
    val streamAvailable: Boolean?,
    val tabCountries: List<String>?,
    val visualizationEnabled: Boolean?,
    val visualizationSource: String?,
    val delay: Int?
)
