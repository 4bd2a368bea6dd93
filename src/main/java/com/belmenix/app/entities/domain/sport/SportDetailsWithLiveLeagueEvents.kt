/*
 * Combines a sport's details with its live leagues, each LiveLeagueWithEventItemData keyed by its
 * LeagueId in an immutable map.
 */
package com.belmenix.app.entities.domain.sport

import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.league.live.LiveLeagueWithEventItemData
import kotlinx.collections.immutable.ImmutableMap

data class SportDetailsWithLiveLeagueEvents constructor(
  val sportDetails: SportDetails,
  val leagueWithEventItemData: ImmutableMap<LeagueId, LiveLeagueWithEventItemData>,
)
