/*
 * Groups the live events under their league by pairing one live LeagueMeta with an immutable list
 * of its event items.
 */
package com.belmenix.app.entities.domain.league.live

import com.belmenix.app.entities.domain.EventItemData
import com.belmenix.app.entities.domain.event.live.LeagueMeta
import kotlinx.collections.immutable.ImmutableList

data class LiveLeagueWithEventItemData(
    val leagueMeta: LeagueMeta,
    val events: ImmutableList<EventItemData>
)
