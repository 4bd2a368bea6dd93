package com.belmenix.app.models

import com.belmenix.app.entities.domain.BettingOfferLeague
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a Resource.Error with ErrorType.Default.
 */
internal suspend fun FlowCollector<Resource<BettingOfferLeague>>.emitLeaguesDefaultError(): Unit =
    emit(Resource.Error(ErrorType.Default))
