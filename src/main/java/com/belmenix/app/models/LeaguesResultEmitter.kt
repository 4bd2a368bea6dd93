package com.belmenix.app.models

import com.belmenix.app.entities.domain.BettingOfferLeague
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.BettingOfferLeagueDto
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the DTO result unchanged, via an unchecked cast to the domain resource type.
 */
internal suspend fun FlowCollector<Resource<BettingOfferLeague>>.emitLeaguesResult(
    result: Resource<BettingOfferLeagueDto>,
): Unit = emit(result as Resource<BettingOfferLeague>)
