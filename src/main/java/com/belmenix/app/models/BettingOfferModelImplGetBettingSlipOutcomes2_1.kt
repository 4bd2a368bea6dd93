package com.belmenix.app.models

import com.belmenix.app.entities.domain.BettingSlipOutcomes
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.BettingSlipOutcomesDto
import com.belmenix.app.entities.dto.toDomain
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<Resource<BettingSlipOutcomes>>.emitBettingSlipOutcomesSuccess(
    result: Resource<BettingSlipOutcomesDto>
) {
    // This only works for a Resource.Success argument, because the cast throws ClassCastException
    // for any other subtype.
    emit(
        value = Resource.Success(
            data = (result as Resource.Success<BettingSlipOutcomesDto>)
                .data
                .toDomain()
        )
    )
}
