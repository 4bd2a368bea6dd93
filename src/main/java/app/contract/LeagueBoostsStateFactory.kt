/*
 * Creates a LeagueBoostsState for a given immutable set of league IDs.
 */
package app.contract

import kotlinx.collections.immutable.ImmutableSet

interface LeagueBoostsStateFactory {
    fun create(source: ImmutableSet<com.belmenix.app.entities.domain.league.LeagueId>): LeagueBoostsState
}
