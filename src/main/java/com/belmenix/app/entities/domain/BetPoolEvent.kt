/*
 * Holds one pool selection's event, market and outcome ids and its odd; only league may be null.
 */
package com.belmenix.app.entities.domain

data class BetPoolEvent(
    val eventId: Int,
    val marketId: Int,
    val outcomeId: Int,
    val odd: Double,
    val isBank: Boolean,
    val player: String,
    val league: String?,
)
