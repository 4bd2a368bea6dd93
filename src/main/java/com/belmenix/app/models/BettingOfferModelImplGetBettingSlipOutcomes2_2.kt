/*
 * Re-emits a betting-slip outcomes DTO result under the domain type without converting its
 * contents.
 */
package com.belmenix.app.models

import com.belmenix.app.entities.domain.BettingSlipOutcomes
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.BettingSlipOutcomesDto
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<Resource<BettingSlipOutcomes>>.emitBettingSlipOutcomesResource(
    result: Resource<BettingSlipOutcomesDto>
) {
    // Type erasure means this cast checks nothing at runtime, so the same object is emitted
    // unchanged.
    emit(value = result as Resource<BettingSlipOutcomes>)
}
