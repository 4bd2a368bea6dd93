package com.belmenix.app.models

import com.belmenix.app.entities.domain.EventsByLeague
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a Resource.Error with ErrorType.Default.
 */
internal suspend fun FlowCollector<Resource<EventsByLeague>>.emitLeagueGamesDefaultError(): Unit =
    emit(Resource.Error(ErrorType.Default))
