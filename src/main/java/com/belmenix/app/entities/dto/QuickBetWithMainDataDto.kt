/*
 * Serializable bundle of a BettingSlipOutcomesDto, a QuickBetSlipDto and a BalancesDto, each of
 * which may be null.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class QuickBetWithMainDataDto(
    val mainJalvedorInfo: BettingSlipOutcomesDto?,
    val quickJalvedor: QuickBetSlipDto?,
    val newBalance: BalancesDto?,
)
