/*
 * Holds one live event and adapts it to BaseEvent: a missing league or sport gives id 0, and a
 * missing name gives an empty title. The nested comparator sorts events by sport, then league,
 * then start, then id. At each level it compares ids or start values only to decide whether that
 * level differs. It then hands the order values to o2_2.A.
 */
package com.belmenix.app.entities.domain

import androidx.compose.ui.platform.o2_2

import java.util.Comparator

import ol.b_2
import app.compose.letters.*

data class LiveEvent(
    val id: Int,
    val prematchId: Int,
    val brid: Int?,
    val isLive: Boolean?,
    val isContest: Boolean,
    val name: Name?,
    val visible: Boolean?,
    val status: Status?,
    val league: League?,
    val sport: EventSport?,
    val marketCount: Int?,
    val start: b_2?,
    val mainMarket: Market?,
    val gameTime: String?,
    val scores: List<Score>?,
    val streamAvailable: Boolean?,
    val tabCountries: List<String>?,
    val visualizationEnabled: Boolean?,
    val visualizationSource: String?,
    val delay: Int?
) : BaseEvent {
    override val eventId: Int
        get() = id
    // A null league yields 0, so every event without a league shares one leagueId.
    override val leagueId: Int
        get() = league?.id ?: 0
    override val sportsId: Int
        get() = sport?.id ?: 0
    override val title: String
        get() = name?.text ?: ""

    // A missing live flag counts as not live
    override fun isLive(): Boolean = isLive ?: false

    class ComparatorImpl : Comparator<LiveEvent> {
        override fun compare(lhsEvent: LiveEvent, rhsEvent: LiveEvent): Int {
            // Ids decide whether sports differ, but order values are passed on. Two sports with
            // different ids and equal order still reach o2_2.A here.
            return if (lhsEvent.sport?.id != rhsEvent.sport?.id) {
                o2_2.A(lhsEvent.sport?.order, rhsEvent.sport?.order)
            } else {
                if (lhsEvent.league?.id != rhsEvent.league?.id) {
                    o2_2.A(lhsEvent.league?.order, rhsEvent.league?.order)
                } else {
                    // Start is reached only when sport and league ids both match.
                    if (lhsEvent.start != rhsEvent.start) {
                        o2_2.A(lhsEvent.start, rhsEvent.start)
                    } else {
                        // This is the final tie-break, used when sport, league and start all
                        // match.
                        o2_2.A(lhsEvent.id, rhsEvent.id)
                    }
                }
            }
        }
    }
}
