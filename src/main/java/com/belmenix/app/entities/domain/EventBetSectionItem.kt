package com.belmenix.app.entities.domain

/**
 * One cell of an event's bet grid: an outcome (EventBetInfoData) or EmptyEventBetCell.
 */
sealed interface EventBetSectionItem

/**
 * A grid position without an outcome; it keeps its slot so the following cells do not shift.
 */
data object EmptyEventBetCell : EventBetSectionItem
