package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * Every part is nullable, so readers must handle a null jalvedor, outcomes or settings.
 */
@Serializable
data class CreateMelvedorJalvedorDto(
    val mainJalveDorInfo: BettingSlipOutcomesDto?,
    val quickJalvedor: MelvedorJalvedorDto?,
    val settings: BetSettingsDto?
)
