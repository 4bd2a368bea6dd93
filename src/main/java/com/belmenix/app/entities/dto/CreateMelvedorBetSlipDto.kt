package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * Every part is nullable, so readers must handle a null bet slip, outcomes or settings.
 */
@Serializable
data class CreateMelvedorBetSlipDto(
    val mainJalveDorInfo: BettingSlipOutcomesDto?,
    val quickJalvedor: MelvedorBetSlipDto?,
    val settings: BetSettingsDto?
)
