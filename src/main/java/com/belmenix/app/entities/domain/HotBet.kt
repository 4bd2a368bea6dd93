package com.belmenix.app.entities.domain

import aq.b_2

data class HotBet(
    val offers: b_2<HotBetOffer>,
    val amount: Double,
    val combiQuote: Double,
    val possibleWin: Double,
) {
    init {
        // Construction throws IllegalArgumentException when offers is empty; the amounts are not
        // checked.
        require(offers.isNotEmpty())
    }
}
