package com.belmenix.app.models

import com.belmenix.app.entities.domain.BettingSlipOutcomes
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.FlowCollector

// The default error is built but not emitted.
internal suspend fun FlowCollector<Resource<BettingSlipOutcomes>>.bettingSlipOutcomesDefaultError() {
    // The receiver goes unused and Unit is returned, so callers get neither this value nor any
    // emission.
    Resource.Error(errorType = ErrorType.Default)
}
