/*
 * Sorts the prematch events by start time, ignoring the map's Int keys, then turns them into items
 * using the session's odds format, the slip keys and the allowed bets.
 */
package app.viewmodels

import collections.ImmutableList
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.event.prematch.PreMatch
import mapping.toPreMatchItems

object OddsSlipMapper {
    fun map(
        betSlipItems: Set<BetSlipItemKey>,
        countedLiveItems: Map<Int, PreMatch>,
        betsAllowed: ImmutableList<PreMatch>,
        session: Session,
    ) = countedLiveItems.values
        .sortedWith(StartTimeComparator())
        .toPreMatchItems(session.oddsFormat, betSlipItems, betsAllowed)
}
