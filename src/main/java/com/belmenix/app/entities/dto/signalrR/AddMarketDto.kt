/*
 * Immutable record of one market's fields, with a nested list of outcomes and a name DTO.
 */
package com.belmenix.app.entities.dto.signalrR

import com.belmenix.app.entities.dto.NameDto
import com.belmenix.app.entities.dto.OutcomeLiveEventDto

/**
 * Nullable fields such as mainBet and isDeleted may be null rather than false.
 */
data class AddMarketDto(
    val id : Int,
    val order: Int,
    val mainBet: Boolean?,
    val render: String,
    val outcomes: List<OutcomeLiveEventDto>,
    val expand: Boolean?,
    val calCol: Int?,
    val info: String?,
    val name: NameDto,
    val groupKey: String?,
    val calendarInfo: String?,
    val offerTypeId: Int,
    val isDeleted: Boolean?
)
