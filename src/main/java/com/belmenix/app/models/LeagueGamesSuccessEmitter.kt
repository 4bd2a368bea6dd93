package com.belmenix.app.models

import com.belmenix.app.entities.domain.EventsByLeague
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.EventsByLeagueDto
import com.belmenix.app.entities.dto.toDomain
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a Success holding the result's data mapped to the domain model.
 */
internal suspend fun FlowCollector<Resource<EventsByLeague>>.emitLeagueGamesSuccess(
    result: Resource.Success<EventsByLeagueDto>,
): Unit = emit(Resource.Success(result.data.toDomain()))
