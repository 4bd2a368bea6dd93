package com.belmenix.app.entities.domain

import kotlinx.collections.immutable.ImmutableList

/**
 * Represents the display state of the bet section of an event item.
 */
data class EventBetSectionState(
    val rows: Int,
    val columns: Int,
    val isClassicBet: Boolean,
    val eventBetInfos: ImmutableList<ImmutableList<EventBetSectionItem>>
)
