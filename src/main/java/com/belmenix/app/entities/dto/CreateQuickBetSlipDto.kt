package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * Every part is nullable, so readers must handle a null bet slip, outcomes or settings.
 */
@Serializable
data class CreateQuickBetSlipDto(
    val mainJalveDorInfo: BettingSlipOutcomesDto?,
    val quickJalvedor: QuickBetSlipDto?,
    val settings: BetSettingsDto?
)
