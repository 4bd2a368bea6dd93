/*
 * Declares the home screen data and its live section as flows of Resource, plus bet slip add and
 * remove calls that return the changed slip.
 */
package com.belmenix.app.models.interfaces

import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.domain.BetRemove
import com.belmenix.app.entities.domain.BettingSlipChangedResponse
import com.belmenix.app.entities.domain.BettingSlipOutcomes
import com.belmenix.app.entities.domain.Home
import com.belmenix.app.entities.domain.HomeLiveSection
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.Flow

interface HomeScreenModel {
    suspend fun getHome(): Flow<Resource<Home>>

    suspend fun getHomeLiveSection(): Flow<Resource<HomeLiveSection>>

    suspend fun addBet(bet: Bet): Resource<BettingSlipChangedResponse>

    suspend fun removeBet(betRemove: BetRemove): Resource<BettingSlipChangedResponse>

    /**
     * Unlike BettingOfferModel, the slip outcomes here come as a flow of nullable values without a
     * Resource wrapper, so no Resource.Error reaches collectors through it.
     */
    suspend fun getBettingSlipOutcomes(): Flow<BettingSlipOutcomes?>
}
