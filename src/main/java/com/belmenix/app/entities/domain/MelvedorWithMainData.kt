package com.belmenix.app.entities.domain

/**
 * Only quickJalvedor is required; the outcomes and balance may be null.
 */
data class MelvedorWithMainData(
    val betCountMainJalvedor: BettingSlipOutcomes?,
    val quickJalvedor: MelvedorJalvedor,
    val newBalance: Balances?
)
