/*
 * Immutable record pairing a game id and outcome id with a tip string.
 */
package com.belmenix.app.entities.domain

data class SelectedBet(
    val gameId: Int,
    val outcomeId: Int,
    val tip: String,
)
