package com.belmenix.app.entities.domain.league.prematch

import aq.b_2
import com.belmenix.app.entities.domain.EventItemData
import com.belmenix.app.entities.domain.event.prematch.LeagueMeta

/**
 * Pairs prematch league metadata with the event items listed under it.
 */
data class PrematchLeagueWithEventItemData(
    val leagueMeta: LeagueMeta,
    val events: b_2<EventItemData>,
)
