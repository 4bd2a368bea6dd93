/*
 * Carries one market record with its nested outcomes and name, shaped for kotlinx.serialization
 * decoding.
 */
package com.belmenix.app.entities.dto.live

import kotlinx.serialization.Serializable

/**
 * No property has a default, so each key is required unless the Json configuration relaxes this.
 */
@Serializable
data class MarketDto(
    val id: Int?, val order: Int?,
    val mainBet: Boolean?, val render: String?,
    val outcomes: List<OutcomeDto>?, val expand: Boolean?,
    val calCol: Int?, val info: String?,
    val name: NameDto?, val groupKey: String?,
    val calendarInfo: String?, val isDeleted: Boolean?,
    val mainGroupKey: String?, val betAssistName: String?
)
