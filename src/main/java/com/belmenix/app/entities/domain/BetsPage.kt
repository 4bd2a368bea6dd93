package com.belmenix.app.entities.domain

import aq.b_2

/**
 * moreAvailable is separate from bets, so an empty page can still report more.
 */
data class BetsPage(
    val bets: b_2<Bet>,
    val moreAvailable: Boolean
)
