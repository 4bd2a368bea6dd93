package com.belmenix.app.entities.domain.event.prematch

import kotlinx.collections.immutable.ImmutableList
import okhttp3.HttpUrl
import com.belmenix.app.entities.domain.OddsBoostBet
import com.belmenix.app.entities.domain.league.prematch.League
import com.belmenix.app.entities.domain.sport.Sport

/**
 * Represents the details of a pre-match event, including the sport, league, specific event details,
 * any odds boost bets available, and the URL for the bet builder if applicable.
 *
 * @property sport The sport of the pre-match event.
 * @property league The league of the pre-match event.
 * @property event The specific details of the pre-match event.
 * @property oddsBoostBets The list of odds boost bets available for the pre-match event.
 * @property betBuilderUrl The URL for the bet builder associated with the pre-match event, if applicable.
 */
data class PreMatchDetails(
    val sport: Sport,
    val league: League,
    val event: PreMatch,
    val oddsBoostBets: ImmutableList<OddsBoostBet>,
    val betBuilderUrl: HttpUrl?
)
