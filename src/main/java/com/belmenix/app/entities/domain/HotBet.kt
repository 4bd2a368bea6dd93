/*
 * Pairs one or more offers with an amount, combined quote and possible win.
 */
package com.belmenix.app.entities.domain

import kotlinx.collections.immutable.ImmutableList

data class HotBet(
    val offers: ImmutableList<HotBetOffer>,
    val amount: Double,
    val combiQuote: Double,
    val possibleWin: Double,
) {
    init {
        // Construction throws IllegalArgumentException when offers is empty.
        require(offers.isNotEmpty())
    }
}
