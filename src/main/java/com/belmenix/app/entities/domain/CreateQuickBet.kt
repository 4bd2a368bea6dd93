package com.belmenix.app.entities.domain

/**
 * Holds the main bet slip outcomes, the quick bet slip and the bet settings
 * while creating a quick bet.
 */
data class CreateQuickBet(
    val betCountMainBetSlip: BettingSlipOutcomes,
    val quickBetSlip: QuickBetSlip,
    val settings: BetSettings
)
