package com.belmenix.app.entities.domain.event.prematch

import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportId

/**
 * Basic data of the league a [PreMatch] belongs to.
 */
data class LeagueMeta(
    val id: LeagueId,
    val sportId: SportId,
    val name: String
)
