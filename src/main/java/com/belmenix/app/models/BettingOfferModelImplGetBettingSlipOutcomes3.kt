/*
 * Gives a betting-slip outcomes flow a failure value that needs no input and carries only the
 * Default error type.
 */
package com.belmenix.app.models

import com.belmenix.app.entities.domain.BettingSlipOutcomes
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a Resource.Error with ErrorType.Default.
 */
internal suspend fun FlowCollector<Resource<BettingSlipOutcomes>>.bettingSlipOutcomesDefaultError() {
    emit(Resource.Error(errorType = ErrorType.Default))
}
