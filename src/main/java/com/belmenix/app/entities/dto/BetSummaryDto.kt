/*
 * Groups serializable summary parts into nullable cashout and general lists.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class BetSummaryDto(
    val cashouts: List<BetSummaryPartDto>?,
    val general: List<BetSummaryPartDto>?
)
