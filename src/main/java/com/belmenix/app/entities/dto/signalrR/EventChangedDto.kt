/*
 * Immutable record of an event's changeable fields; every property is nullable, so any one may be
 * absent.
 */
package com.belmenix.app.entities.dto.signalrR

import com.belmenix.app.entities.dto.NameDto
import com.belmenix.app.entities.dto.SportLiveEventDto
import com.belmenix.app.entities.dto.StatusDto

import org.joda.time.DateTime

/**
 * startTime uses the Joda-Time DateTime type rather than a java.time type.
 */
data class EventChangedDto(
    val name: NameDto?,
    val status: StatusDto?,
    val startTime: DateTime?,
    val streamAvailable : Boolean?,
    val visualizationEnabled : Boolean?,
    val isLive: Boolean?,
    val delay: Int?,
    val sport: SportLiveEventDto?,
    val isDeleted: Boolean?
)
