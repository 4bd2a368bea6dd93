/*
 * Pairs sport details and their live league events with an integer order.
 */
package app.viewmodels

import com.belmenix.app.entities.domain.sport.SportDetailsWithLiveLeagueEvents

data class SportDetailsWithLeagueEventsAndOrder(
    val sportDetailsWithLiveLeagueEvents: SportDetailsWithLiveLeagueEvents,
    val order: Int
)
