package com.belmenix.app.entities.domain

/**
 * Only quickBetSlip is required; the outcomes and balance may be null.
 */
data class QuickBetWithMainData(
    val betCountMainBetSlip: BettingSlipOutcomes?,
    val quickBetSlip: QuickBetSlip,
    val newBalance: Balances?
)
