package com.belmenix.app.entities.domain

/**
 * Only quickBetSlip is required; the outcomes and balance may be null.
 */
data class MelvedorWithMainData(
    val betCountMainBetSlip: BettingSlipOutcomes?,
    val quickBetSlip: MelvedorBetSlip,
    val newBalance: Balances?
)
