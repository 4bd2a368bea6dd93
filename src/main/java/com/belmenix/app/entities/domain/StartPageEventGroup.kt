package com.belmenix.app.entities.domain

import aq.b_2
import com.belmenix.app.entities.domain.event.live.LiveEvent

/**
 * count is stored separately; nothing here ties it to sortedEvents' size.
 */
data class StartPageEventGroup(
    val name: String,
    val count: Int,
    val sortedEvents: b_2<LiveEvent>,
    val order: Int,
)
