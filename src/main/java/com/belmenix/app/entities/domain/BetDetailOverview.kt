/*
 * Joins a bet's detail and summary with a profit label and optional tax and status info.
 */
package com.belmenix.app.entities.domain

data class BetDetailOverview(
    val profitLabel: String,
    val taxInfo: TaxInfo?,
    val statusInfo: String?,
    val betDetail: BetDetail,
    val betSummary: BetSummary,
)
