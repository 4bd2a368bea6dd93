/*
 * Wraps a nullable list of live events in one object.
 */
package com.belmenix.app.entities.dto.live.signalrR

import com.belmenix.app.entities.dto.live.LiveEventDto

data class EventsWrapperDto(
    val events: List<LiveEventDto>?
)
