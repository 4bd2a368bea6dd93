/*
 * Groups a submitted slip's currency, pool selections and its single, combi and system bets.
 */
package com.belmenix.app.entities.domain

data class BetSlipSubmitted(
    val currency: String,
    val betpool: List<BetPoolEvent>,
    val single: List<SingleBet>,
    val combi: CombiBet?,
    val system: List<SystemBet>?,
) {
    /**
     * For example, 2 singles, a combi and a null system give 3.
     */
    fun betSum(): Int {
        return single.size + (if (combi != null) 1 else 0) + (system?.size ?: 0)
    }
}
