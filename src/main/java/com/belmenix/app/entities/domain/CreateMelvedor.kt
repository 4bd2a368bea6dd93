package com.belmenix.app.entities.domain

/**
 * Holds the main bet slip outcomes, the melvedor bet slip and the bet settings
 * while creating a melvedor.
 */
data class CreateMelvedor(
    val betCountMainBetSlip: BettingSlipOutcomes,
    val quickBetSlip: MelvedorBetSlip,
    val settings: BetSettings
)
