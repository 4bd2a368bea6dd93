/*
 * Groups a prematch league's id, sport, display name and PreMatch events, and the LeagueId type
 * keeps the id nonzero.
 */
package com.belmenix.app.entities.domain.league.prematch

import com.belmenix.app.entities.domain.event.prematch.PreMatch
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportId
import kotlinx.collections.immutable.ImmutableList

data class League(
    val id: LeagueId,
    val sportId: SportId,
    val name: String,
    val events: ImmutableList<PreMatch>,
)
