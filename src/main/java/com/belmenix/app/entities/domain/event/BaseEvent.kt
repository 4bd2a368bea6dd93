/*
 * Common contract for an event: identifier, live flag, name, league and sport identifiers.
 */
package com.belmenix.app.entities.domain.event

import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportId

interface BaseEvent {

    val id: EventId

    val isLive: Boolean

    val leagueId: LeagueId

    val name: String

    val sportId: SportId
}
