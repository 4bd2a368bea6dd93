/*
 * Re-emits a sports-offer DTO result under the domain type without mapping its contents.
 */
package com.belmenix.app.models

import com.belmenix.app.entities.domain.BettingOfferSports
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.BettingOfferSportsDto
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<Resource<BettingOfferSports>>.emitBettingOfferSportsResource(
    result: Resource<BettingOfferSportsDto>,
) {
    // The cast is unchecked because of type erasure, so the same Resource instance reaches
    // collectors as it is.
    emit(value = result as Resource<BettingOfferSports>)
}
