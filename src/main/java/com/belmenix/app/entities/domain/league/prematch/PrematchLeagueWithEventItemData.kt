/*
 * Pairs prematch league metadata with the immutable list of event item data shown under that
 * league.
 */
package com.belmenix.app.entities.domain.league.prematch

import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.entities.domain.EventItemData
import com.belmenix.app.entities.domain.event.prematch.LeagueMeta

data class PrematchLeagueWithEventItemData(
    val leagueMeta: LeagueMeta,
    val events: ImmutableList<EventItemData>,
)
