/*
 * Holds three lists of live events: a flat list, top events per sport, and events grouped by
 * sport.
 */
package com.belmenix.app.entities.dto

data class HomeEventsDto(
    val liveEvents: List<LiveEventDto>,
    val topLiveEvents: List<TopEventsBySportDto>,
    val liveEventsBySport: List<LiveEventsBySportDto>
)
