/*
 * Pairs a stake amount with the id of a single outcome.
 */
package com.belmenix.app.entities.domain

data class SingleBet(
    val stake: Double,
    val outcomeId: Int
)
