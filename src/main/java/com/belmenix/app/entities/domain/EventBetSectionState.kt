package com.belmenix.app.entities.domain

import aq.b_2

/**
 * Represents the display state of the bet section of an event item.
 */
data class EventBetSectionState(
    val rows: Int,
    val columns: Int,
    val isClassicBet: Boolean,
    val eventBetInfos: b_2<b_2<EventBetSectionItem>>
)
