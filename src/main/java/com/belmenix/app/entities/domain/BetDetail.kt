/*
 * Carries a bet's full detail, including its immutable list of parts, its state and its type.
 */
package com.belmenix.app.entities.domain

import kotlinx.collections.immutable.ImmutableList
import java.time.Instant

data class BetDetail(
    val betTypeText: String,
    val pointInTime: Instant,
    val state: BetState,
    val betParts: ImmutableList<BetPart>,
    val journalMoneyId: Long,
    val betType: BetType,
)
