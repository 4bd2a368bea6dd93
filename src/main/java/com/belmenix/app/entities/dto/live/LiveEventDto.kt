/*
 * Holds one live event decoded from JSON, with nested name, status, league, sport, market, group,
 * player, score and stream objects taken from sibling DTO types.
 */
package com.belmenix.app.entities.dto.live

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and has no default, so with default Json settings the generated
 * serializer accepts explicit nulls but fails when any key is missing from the input.
 */
@Serializable
data class LiveEventDto(
    val id: Int?,
    val prematchId: Int?,
    val brid: Int?,
    val eid: String?,
    val ie: String?,
    val isLive: Boolean?,
    val isContest: Boolean?,
    val name: NameDto?,
    val visible: Boolean?,
    val status: StatusDto?,
    val league: LeagueMetaDto?,
    val sport: SportDto?,
    val marketCount: Int?,
    val start: String?,
    val startUtc: String?,
    val mainMarket: MarketDto?,
    val groups: List<MarketGroupDto>?,
    val gameTime: String?,
    val player: List<PlayerDto>?,
    val scores: List<ScoreDto>?,
    val tabCountries: List<String>?,
    val visualizationId: String?,
    val surfaceId: Int?,
    val visualizationEnabled: Boolean?,
    val visualizationSource: String?,
    val delay: Int?,
    val bb: Boolean?,
    val stream: StreamDto?,
)
