/*
 * Lets a sports-offer flow report a failure with no arguments and no detail beyond the Default
 * error type.
 */
package com.belmenix.app.models

import com.belmenix.app.entities.domain.BettingOfferSports
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a Resource.Error with ErrorType.Default.
 */
internal suspend fun FlowCollector<Resource<BettingOfferSports>>.bettingOfferSportsDefaultError() {
    emit(Resource.Error(errorType = ErrorType.Default))
}
