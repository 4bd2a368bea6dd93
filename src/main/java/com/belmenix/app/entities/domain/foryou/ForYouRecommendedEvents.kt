/*
 * Holds recommended events split into two immutable lists, one of pre-match events and one of live
 * events.
 */
package com.belmenix.app.entities.domain.foryou

import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.entities.domain.event.live.LiveEvent
import com.belmenix.app.entities.domain.event.prematch.PreMatch

data class ForYouRecommendedEvents(
    val preMatches: ImmutableList<PreMatch>,
    val liveEvents: ImmutableList<LiveEvent>,
)
