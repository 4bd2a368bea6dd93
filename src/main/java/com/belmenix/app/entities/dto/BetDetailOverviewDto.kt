/*
 * Bundles a bet's profit label with tax, info, detail and summary sections.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so any section may be null.
 */
@Serializable
data class BetDetailOverviewDto(
    val profitLabel: String?,
    val taxInfo: TaxInfoDto?,
    val betInfo: BetInfoDto?,
    val betDetail: BetDetailDto?,
    val betSummary: BetSummaryDto?,
)
