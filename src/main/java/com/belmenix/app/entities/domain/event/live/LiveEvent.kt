/*
 * Holds a live event with its league, sport, main market, scores and stream flag. It implements
 * BaseEvent by deriving leagueId and sportId from the nested league and sport. DisplayComparator
 * gives these events a stable list order.
 */
package com.belmenix.app.entities.domain.event.live

import com.belmenix.app.entities.domain.CountryCode
import com.belmenix.app.entities.domain.event.BaseEvent
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportId
import comparison.compareNullable
import java.time.Instant
import java.util.Comparator
import kotlinx.collections.immutable.ImmutableList

data class LiveEvent(

    override val id: EventId,

    override val isLive: Boolean,

    val isContest: Boolean,

    override val name: String,

    val status: Status,

    val league: LeagueMeta,

    val sport: Sport,

    val start: Instant,

    val mainMarket: Market?,

    val gameTime: String,

    val scores: ImmutableList<Score>,

    val streamAvailable: Boolean,

    val tabCountries: ImmutableList<CountryCode>,
) : BaseEvent {

	// Orders by sport, then league, then start time, then event id
	object DisplayComparator : Comparator<LiveEvent> {

		/**
		 * Each level is compared only when the keys differ. If two different sports share the same
		 * order value, the result is 0, so the comparison falls through to league.
		 */
		override fun compare(lhs: LiveEvent, rhs: LiveEvent): Int {
			if (lhs.sport.id != rhs.sport.id) {
				val cmpSports: Int = compareNullable(lhs.sport.order, rhs.sport.order)
				if (cmpSports !=0) {
					return cmpSports
				}
			}
			if (lhs.league.id != rhs.league.id) {
				val cmpLeagues: Int = compareNullable(lhs.league.order, rhs.league.order)
				if (cmpLeagues != 0) {
					return cmpLeagues
				}
			}
			// Equal start instants skip straight to the event ID, so no two distinct events
			// compare as equal.
			if (lhs.start != rhs.start) {
				return compareNullable(lhs.start, rhs.start)
			}
			return compareNullable(lhs.id.toInt(), rhs.id.toInt())
		}
	}

	/**
	 * Derived from the league, so it cannot disagree with league.id.
	 */
	override val leagueId: LeagueId
		get() = league.id

	override val sportId: SportId
		get() = sport.id
}
