/*
 * Declares the betting offer reads and bet slip changes. Callers collect the sport, league and
 * game lookups, the bestseller lists and the slip outcomes as flows of Resource, so results can
 * arrive over time. Adding and removing a bet are one-shot suspend calls that return the changed
 * slip response.
 */
package com.belmenix.app.models.interfaces

import com.belmenix.app.entities.domain.Bestseller
import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.domain.BetRemove
import com.belmenix.app.entities.domain.BettingOfferLeague
import com.belmenix.app.entities.domain.BettingOfferSports
import com.belmenix.app.entities.domain.BettingSlipChangedResponse
import com.belmenix.app.entities.domain.BettingSlipOutcomes
import com.belmenix.app.entities.domain.EventsByLeague
import com.belmenix.app.entities.domain.GamesToday
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.Flow

interface BettingOfferModel {
    /**
     * Last-minute games use the Bestseller type, the same as getBestsellers.
     */
    suspend fun getLastMinuteGames(): Flow<Resource<List<Bestseller>>>

    suspend fun getBestsellers(): Flow<Resource<List<Bestseller>>>

    suspend fun getBettingOfferSports(): Flow<Resource<BettingOfferSports>>

    suspend fun getGamesToday(): Flow<Resource<GamesToday>>

    suspend fun getGamesTodayBySport(id: Int): Flow<Resource<GamesToday>>

    suspend fun getLeagues(sportId: Int): Flow<Resource<BettingOfferLeague>>

    suspend fun getLeagueGames(leagueId: Int): Flow<Resource<EventsByLeague>>

    suspend fun addBet(bet: Bet): Resource<BettingSlipChangedResponse>

    suspend fun removeBet(betRemove: BetRemove): Resource<BettingSlipChangedResponse>

    suspend fun getBettingSlipOutcomes(): Flow<Resource<BettingSlipOutcomes>>
}
