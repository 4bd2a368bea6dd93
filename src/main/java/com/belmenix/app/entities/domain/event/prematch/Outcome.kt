package com.belmenix.app.entities.domain.event.prematch

import com.belmenix.app.entities.domain.Odds

/**
 * Represents an outcome within a market.
 *
 * @property id The unique identifier of the outcome.
 * @property tip The tip of the outcome.
 * @property tipText The tip text of the outcome, which can be null.
 * @property name The name of the outcome.
 * @property odds The odds associated with the outcome.
 * @property row The row position of the outcome.
 * @property column The column position of the outcome.
 */
data class Outcome(
    val id: Int,
    val tip: String,
    val tipText: String?,
    val name: String,
    val odds: Odds,
    val row: Int,
    val column: Int
)
