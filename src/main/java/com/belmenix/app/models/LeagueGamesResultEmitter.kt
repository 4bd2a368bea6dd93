package com.belmenix.app.models

import com.belmenix.app.entities.domain.EventsByLeague
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.EventsByLeagueDto
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the DTO result unchanged, via an unchecked cast to the domain resource type.
 */
internal suspend fun FlowCollector<Resource<EventsByLeague>>.emitLeagueGamesResult(
    result: Resource<EventsByLeagueDto>,
): Unit = emit(result as Resource<EventsByLeague>)
