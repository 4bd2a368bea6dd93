/*
 * Bundles one league's pre-match events with its sport and the odds boost bets, holding both as
 * immutable lists so holders cannot add or remove entries.
 */
package com.belmenix.app.entities.domain.events

import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.entities.domain.OddsBoostBet
import com.belmenix.app.entities.domain.event.prematch.LeagueMeta
import com.belmenix.app.entities.domain.event.prematch.PreMatch
import com.belmenix.app.entities.domain.sport.Sport

data class EventsByLeague(
    val sport: Sport,
    val league: LeagueMeta,
    val events: ImmutableList<PreMatch>,
    val oddsBoostBets: ImmutableList<OddsBoostBet>
)
