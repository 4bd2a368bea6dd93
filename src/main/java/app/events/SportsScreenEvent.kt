/*
 * Enumerates the events of a sports screen: pause and resume, loading today's view or a given
 * sport, picking a sport for today, an error-button click, row visibility, row scroll positions,
 * league and league-category clicks, and wrapped bet clicks. Events without arguments are
 * type-matched singletons with fixed hash codes, and the others are data classes.
 * LeagueItemClicked adds a nested sealed level, so a handler can catch both kinds of league click
 * in one branch.
 */
package app.events

import com.belmenix.app.entities.domain.league.LeagueCategoryId
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.ui.compose.common.ScrollPosition
import app.eventlist.BetClickEvent

sealed class SportsScreenEvent : ViewEvent() {
    object ErrorButtonClicked : SportsScreenEvent() {
        override fun equals(other: Any?): Boolean {
            return other is ErrorButtonClicked
        }

        override fun hashCode(): Int {
            return 1423124867
        }

        override fun toString(): String {
            return "ErrorButtonClicked"
        }
    }

    object LoadToday : SportsScreenEvent() {
        override fun equals(other: Any?): Boolean {
            return other is LoadToday
        }

        override fun hashCode(): Int {
            return -798040283
        }

        override fun toString(): String {
            return "LoadToday"
        }
    }

    /**
     * ScreenPaused and ScreenResumed log as OnScreenPause and OnScreenResume.
     */
    object ScreenPaused : SportsScreenEvent() {
        override fun equals(other: Any?): Boolean {
            return other is ScreenPaused
        }

        override fun hashCode(): Int {
            return 2000130485
        }

        override fun toString(): String {
            return "OnScreenPause"
        }
    }

    object ScreenResumed : SportsScreenEvent() {
        override fun equals(other: Any?): Boolean {
            return other is ScreenResumed
        }

        override fun hashCode(): Int {
            return 1935397966
        }

        override fun toString(): String {
            return "OnScreenResume"
        }
    }

    /**
     * Equality needs the category id, league id and position all to match. The log label
     * PersistLandaRioRowScrollPosition also prefixes OddsBoostScrollPositionEvent's string.
     */
    data class PersistRowScrollPosition(val leagueCategoryId: LeagueCategoryId, val leagueId: LeagueId, val position: ScrollPosition) : SportsScreenEvent() {

        override fun toString(): String = "PersistLandaRioRowScrollPosition(leagueCategoryId=$leagueCategoryId, leagueId=$leagueId, position=$position)"
    }

    /**
     * SelectTodaySport and LoadSport hold the same SportId field, but data-class equality also
     * checks the type, so a SelectTodaySport never equals a LoadSport with the same id.
     */
    data class SelectTodaySport(val sportId: SportId) : SportsScreenEvent()
    data class LoadSport(val sportId: SportId) : SportsScreenEvent()
    /**
     * Brings a BetClickEvent from the event list into this hierarchy, so the screen can handle it
     * alongside its own events.
     */
    data class WrappedEventListEvent(val unwrapped: BetClickEvent) : SportsScreenEvent()
    /**
     * This event is logged as UpdateSportsRowVisibility.
     */
    data class SportsRowVisibilityChanged(val visible: Boolean) : SportsScreenEvent() {
        override fun toString(): String = "UpdateSportsRowVisibility(visible=$visible)"
    }

    sealed class LeagueItemClicked : SportsScreenEvent() {
        /**
         * These subclasses log as LeagueCategory(id=...) and League(id=...), without the Clicked
         * suffix.
         */
        data class LeagueCategoryClicked(val leagueCategoryId: LeagueCategoryId) : LeagueItemClicked() {
            override fun toString(): String = "LeagueCategory(id=$leagueCategoryId)"
        }

        data class LeagueClicked(val leagueId: LeagueId) : LeagueItemClicked() {
            override fun toString(): String = "League(id=$leagueId)"
        }
    }
}
