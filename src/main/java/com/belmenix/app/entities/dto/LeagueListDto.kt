/*
 * Serializable leagues list plus landaRioBets, mapping Int keys to OddsBoostBetDto lists.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class LeagueListDto(val leagues: List<LeagueDto>?, val landaRioBets: Map<Int, List<OddsBoostBetDto>>?)
