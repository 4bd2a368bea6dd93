package com.belmenix.app.models

import com.belmenix.app.entities.domain.Bestseller
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.FlowCollector

// The default error is built but not emitted.
internal suspend fun FlowCollector<Resource<List<Bestseller>>>.bestsellersDefaultError() {
    // The receiver goes unused and Unit is returned, so callers get neither this value nor an
    // emission.
    Resource.Error(errorType = ErrorType.Default)
}
