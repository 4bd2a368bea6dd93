package com.belmenix.app.models

import com.belmenix.app.entities.domain.BettingOfferLeague
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.BettingOfferLeagueDto
import com.belmenix.app.entities.dto.toDomain
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a Success holding the result's data mapped to the domain model.
 */
internal suspend fun FlowCollector<Resource<BettingOfferLeague>>.emitLeaguesSuccess(
    result: Resource.Success<BettingOfferLeagueDto>,
): Unit = emit(Resource.Success(result.data.toDomain()))
