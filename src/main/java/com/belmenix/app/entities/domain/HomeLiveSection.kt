/*
 * Holds three lists of live events; being a plain class, instances compare by reference.
 */
package com.belmenix.app.entities.domain

class HomeLiveSection(
    val liveEvents: List<LiveEvent>,
    val liveEventsBySport: List<LiveEventsBySport>,
    val topLiveEvents: List<TopEventsBySport>
)
