/*
 * Groups live events for the start page under a name, with a count, an immutable event list and an
 * order value.
 */
package com.belmenix.app.entities.domain

import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.entities.domain.event.live.LiveEvent

data class StartPageEventGroup(
    val name: String,
    val count: Int,
    val sortedEvents: ImmutableList<LiveEvent>,
    val order: Int,
)
