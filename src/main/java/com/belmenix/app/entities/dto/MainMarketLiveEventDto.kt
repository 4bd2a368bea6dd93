/*
 * Holds one main market of a live event, with its name and its OutcomeLiveEventDto outcomes.
 */
package com.belmenix.app.entities.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON properties are skipped rather than making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MainMarketLiveEventDto(
    val id: Int,
    val order: Int?,
    val mainBet: Boolean?,
    val render: String?,
    val outcomes: List<OutcomeLiveEventDto>,
    val calCol: Int?,
    val info: String?,
    val name: NameDto,
    val groupKey: String?,
    val calendarInfo: String?,
    val mainGroupKey: String?,
    val betAssistName: String?
)
