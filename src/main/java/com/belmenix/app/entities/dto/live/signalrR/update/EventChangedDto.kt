/*
 * Holds an event's name, status, start times, stream and visualization settings, live and deleted
 * flags, delay, sport, surface id and bb, all nullable.
 */
package com.belmenix.app.entities.dto.live.signalrR.update

import com.belmenix.app.entities.dto.live.NameDto
import com.belmenix.app.entities.dto.live.SportDto
import com.belmenix.app.entities.dto.live.StatusDto

data class EventChangedDto(
    val name: NameDto?,
    val status: StatusDto?,
    val startTime: String?,
    val startTimeUtc: String?,
    val streamAvailable: Boolean?,
    val visualizationEnabled: Boolean?,
    val visualizationSource: String?,
    val isLive: Boolean?,
    val delay: Int?,
    val sport: SportDto?,
    val isDeleted: Boolean?,
    val surfaceId: Int?,
    val bb: Boolean?,
)
