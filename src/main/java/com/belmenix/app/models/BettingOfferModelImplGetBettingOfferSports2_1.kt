package com.belmenix.app.models

import com.belmenix.app.entities.domain.BettingOfferSports
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.BettingOfferSportsDto
import com.belmenix.app.entities.dto.toDomain
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<Resource<BettingOfferSports>>.emitBettingOfferSportsSuccess(
    result: Resource<BettingOfferSportsDto>,
    showProductChangedPopup: Ref.BooleanRef
) {
    // The holder's element is read only at this point, so a change the caller makes before this
    // call decides the flag. The result must be a Resource.Success, or the cast throws.
    emit(
        value = Resource.Success(
            data = (result as Resource.Success<BettingOfferSportsDto>)
                .data
                .toDomain(showProductChangedPopup.element)
        )
    )
}
