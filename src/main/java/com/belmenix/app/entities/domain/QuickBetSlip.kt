package com.belmenix.app.entities.domain

import kotlin.time.Duration

/**
 * Quick bet slip information
 *
 * @param winCalculation function to calculate win based on stake and odds
 * @param submitState information about submitting a bet
 * @param submitDelay delay for submitting a bet
 * @param gameName Game name
 * @param stake Stake of quick bet
 * @param odds Odds used for bet calculation
 * @param oddsFormat [OddsFormat] for odds
 * @param currency [Currency] of bet slip
 * @param error error from processing placement of a bet
 * @param taxDescription tax information for stake input
 */
data class QuickBetSlip(
    val winCalculation: (Double, Odds) -> Double,
    val submitState: SubmitState,
    val submitDelay: Duration,
    val gameName: String,
    val stake: Double,
    val odds: Odds,
    val oddsFormat: OddsFormat,
    val currency: Currency?,
    val error: QuickBetError?,
    val taxDescription: TaxDescription?,
)
