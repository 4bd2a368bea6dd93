/*
 * Immutable record of a live event market that holds its outcomes plus optional ordering, display
 * and grouping fields.
 */
package com.belmenix.app.entities.domain

data class MainMarketLiveEvent(
    val id: Int,
    val order: Int?,
    val mainBet: Boolean?,
    val render: String?,
    val outcomes: List<OutcomeLiveEvent>,
    val calCol: Int?,
    val info: String?,
    val name: Name,
    val groupKey: String?,
    val calendarInfo: String?,
    val mainGroupKey: String?,
    val betAssistName: String?
)
