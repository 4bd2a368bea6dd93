package com.belmenix.app.entities.domain

import aq.b_2
import java.time.Instant

/**
 * journalMoneyId stays a plain Long, unlike the BetId wrapper.
 */
data class BetDetail(
    val betTypeText: String,
    val pointInTime: Instant,
    val state: BetState,
    val betParts: b_2<BetPart>,
    val journalMoneyId: Long,
    val betType: BetType,
)
