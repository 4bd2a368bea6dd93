package com.belmenix.app.entities.domain.foryou

import aq.b_2
import com.belmenix.app.entities.domain.event.live.LiveEvent
import com.belmenix.app.entities.domain.event.prematch.PreMatch

/**
 * Pre-match and live events are kept in separate b_2 fields.
 */
data class ForYouRecommendedEvents(
    val preMatches: b_2<PreMatch>,
    val liveEvents: b_2<LiveEvent>,
)
