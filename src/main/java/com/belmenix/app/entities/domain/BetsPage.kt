/*
 * Holds one page of bets and a flag telling whether more bets are available.
 */
package com.belmenix.app.entities.domain

import kotlinx.collections.immutable.ImmutableList

data class BetsPage(
    val bets: ImmutableList<Bet>,
    val moreAvailable: Boolean
)
