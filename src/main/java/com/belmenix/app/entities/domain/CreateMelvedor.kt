package com.belmenix.app.entities.domain

/**
 * Holds the main jalvedor outcomes, the melvedor jalvedor and the bet settings
 * while creating a melvedor.
 */
data class CreateMelvedor(
    val betCountMainJalvedor: BettingSlipOutcomes,
    val quickJalvedor: MelvedorJalvedor,
    val settings: BetSettings
)
