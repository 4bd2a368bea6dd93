/*
 * Describes one market with its outcomes and optional ordering, display, grouping and calendar
 * fields.
 */
package com.belmenix.app.entities.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson skips JSON fields this class does not declare, so extra server fields do not fail
 * parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MainMarketDto(
    val id: Int,
    val order: Int?,
    val mainBet: Boolean?,
    val render: String?,
    val outcomes: List<OutcomeDto>,
    val calCol: Int?,
    val info: String?,
    val name: String?,
    val groupKey: String?,
    val calendarInfo: String?,
    val mainGroupKey: String?,
    val betAssistName: String?
)
