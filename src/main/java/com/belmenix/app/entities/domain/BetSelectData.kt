package com.belmenix.app.entities.domain

import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportId

/**
 * Data class representing the information needed to select a bet.
 *
 * @property gameId The ID of the game.
 * @property isLive Whether the game is live.
 * @property outcomeId The ID of the outcome to bet on.
 * @property marketId The ID of the market to bet on.
 * @property sportId The ID of the sport type.
 * @property leagueId The ID of the league, if any.
 */
data class BetSelectData(
    val gameId: EventId,
    val isLive: Boolean,
    val outcomeId: Int,
    val marketId: Int,
    val sportId: SportId,
    val leagueId: LeagueId?,
)
