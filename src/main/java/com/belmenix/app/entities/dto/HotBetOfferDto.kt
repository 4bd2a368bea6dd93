/*
 * Pairs a pre-match event with an outcome as one serializable offer; either side may be null.
 */
package com.belmenix.app.entities.dto

import com.belmenix.app.entities.dto.prematch.OutcomeDto
import com.belmenix.app.entities.dto.prematch.PreMatchDto
import kotlinx.serialization.Serializable

@Serializable
data class HotBetOfferDto(
    val event: PreMatchDto?,
    val outcome: OutcomeDto?
)
