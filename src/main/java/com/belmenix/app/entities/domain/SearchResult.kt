/*
 * Models one search hit as a sealed hierarchy: each variant has a name and sport id, and a when
 * over its four variants can be exhaustive.
 */
package com.belmenix.app.entities.domain

import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportId

sealed class SearchResult {
    abstract val name: String
    abstract val sportId: SportId

    data class Sport(
        override val sportId: SportId,
        override val name: String,
    ): SearchResult()

    data class League(
        val leagueId: LeagueId,
        override val sportId: SportId,
        override val name: String,
    ): SearchResult()

    /**
     * Match alone carries a live-bet flag next to its event id.
     */
    data class Match(
        val matchId: EventId,
        val isLiveBet: Boolean,
        override val sportId: SportId,
        override val name: String,
    ): SearchResult()

    data class Unknown(
        override val sportId: SportId,
        override val name: String,
    ): SearchResult()
}
