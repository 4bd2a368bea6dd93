/*
 * Bundles a sport, league metadata, a list of PreMatchDto events and a list of OddsBoostBetDto
 * entries in landaRioBets into one kotlinx-serializable value, each of which may be null.
 */
package com.belmenix.app.entities.dto

import com.belmenix.app.entities.dto.prematch.LeagueMetaDto
import com.belmenix.app.entities.dto.prematch.PreMatchDto
import kotlinx.serialization.Serializable

@Serializable
data class EventsByLeagueDto(
    val sport: SportDto?,
    val league: LeagueMetaDto?,
    val events: List<PreMatchDto>?,
    val landaRioBets: List<OddsBoostBetDto>?
)
