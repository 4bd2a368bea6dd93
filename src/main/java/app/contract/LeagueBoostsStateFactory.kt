package app.contract

import aq.d_2

interface LeagueBoostsStateFactory {
    /**
     * Each call takes a source value and returns a LeagueBoostsState for it.
     */
    fun create(source: d_2<com.belmenix.app.entities.domain.league.LeagueId>): LeagueBoostsState
}
