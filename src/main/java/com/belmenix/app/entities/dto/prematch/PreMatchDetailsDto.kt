/*
 * Groups a sport, a league, a PreMatchDto event, an OddsBoostBetDto list and a URL string into one
 * serializable details record.
 */
package com.belmenix.app.entities.dto.prematch

import com.belmenix.app.entities.dto.LeagueDto
import com.belmenix.app.entities.dto.OddsBoostBetDto
import com.belmenix.app.entities.dto.SportDto
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so the bet list can be null as well as empty.
 */
@Serializable
data class PreMatchDetailsDto(
    val sport: SportDto?,
    val league: LeagueDto?,
    val event: PreMatchDto?,
    val landaRioBets: List<OddsBoostBetDto>?,
    val betBuilderUrl: String?,
)
