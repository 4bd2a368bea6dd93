package com.belmenix.app.models

import com.belmenix.app.entities.domain.EventsByLeague
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a Resource.Error with ErrorType.ERROR_TYPE_DEFAULT.
 */
internal suspend fun FlowCollector<Resource<EventsByLeague>>.emitLeagueGamesDefaultError(): Unit =
    emit(Resource.Error(ErrorType.ERROR_TYPE_DEFAULT))
