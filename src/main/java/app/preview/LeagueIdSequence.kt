/*
 * Supplies LeagueId values from one shared sequence, built when the object is first accessed; each
 * nextLeagueId call advances it.
 */
package app.preview

import app.sequence.nextIntFunction as NextInt
import app.sequence.RandomNumberSequence
import app.sequence.distinct as map
import com.belmenix.app.entities.domain.league.LeagueId

object LeagueIdSequence {

    private val leagueIds = RandomNumberSequence(-5213653360767719887, NextInt)
        .map { LeagueId.ofInt(it) }


    fun nextLeagueId() = leagueIds.next()
}
