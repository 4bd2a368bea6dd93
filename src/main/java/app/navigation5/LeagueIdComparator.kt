/*
 * Orders league ids by their integer value, which sorts the League ids parsed from a deeplink.
 */
package app.navigation5

import com.belmenix.app.entities.domain.league.LeagueId
import comparison.compareNullable

class LeagueIdComparator : Comparator<LeagueId> {

    override fun compare(o1: LeagueId, o2: LeagueId): Int = compareNullable(o1.toInt(), o2.toInt())
}
