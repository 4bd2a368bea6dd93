/*
 * Pairs a game time string with a status, either of which may be null.
 */
package com.belmenix.app.entities.dto.live.signalrR.update

import com.belmenix.app.entities.dto.live.StatusDto

data class EventStatusChangedDto(
    val gameTime: String?,
    val status: StatusDto?
)
