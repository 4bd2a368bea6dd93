/*
 * Pairs a league with the immutable list of odds boost bets that belong to it.
 */
package com.belmenix.app.entities.domain.league.prematch

import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.entities.domain.OddsBoostBet

data class LeagueWithOddsBoosts(
    val league: League,
    val oddsBoostBets: ImmutableList<OddsBoostBet>,
)
