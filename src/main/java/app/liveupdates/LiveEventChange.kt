/*
 * Defines a closed set of immutable change messages for live events, with no behaviour beyond one
 * constructor check. LiveEventUpdate variants name their target by event id, category key, sport
 * or country. Three overlapping marker interfaces, LiveUpdate, CategoryUpdate and EventUpdate, let
 * a consumer accept only the subset it handles, and one class may implement several of them.
 * MarketChange repeats the per-event cases without an event id.
 */
package app.liveupdates

import app.change.EventDetailsChange
import app.change.LiveCategoryChange
import app.change.LiveCategoryHeads
import app.change.OutcomeChange
import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.entities.domain.CountryCode
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.event.live.LiveEvent
import com.belmenix.app.entities.domain.event.live.Market
import com.belmenix.app.entities.domain.event.live.Score
import com.belmenix.app.entities.domain.event.live.Status
import com.belmenix.app.entities.domain.livecategories.LiveCategoryKey
import com.belmenix.app.entities.domain.sport.SportId

sealed interface LiveEventChange {

    /**
     * The markers a class implements decide which typed consumers or exhaustive when branches
     * receive it, so adding or dropping a marker changes where a message is delivered.
     */
    sealed interface LiveEventUpdate : LiveEventChange {

        sealed interface LiveUpdate : LiveEventUpdate

        sealed interface CategoryUpdate : LiveEventUpdate

        sealed interface EventUpdate : LiveEventUpdate

        /**
         * Every subclass counts as an event, a category and a live update at once, whereas
         * EventAdded is only a LiveUpdate and CategoryChanged only a CategoryUpdate.
         */
        sealed class EventChange : EventUpdate, CategoryUpdate, LiveUpdate

        data class EventAdded(
            val event: LiveEvent
        ) : LiveUpdate

        data class CategoryEventsChanged(
            val key: LiveCategoryKey,
            val events: ImmutableList<LiveEvent>
        ) : CategoryUpdate, LiveUpdate

        data class SportCategoryTotalEventsCountsChanged(
            val sportId: SportId,
            val sportEventsCount: Int,
            val allEventsCount: Int
        ) : CategoryUpdate, LiveUpdate {
            init {
                // Construction throws IllegalArgumentException for SportId.Live or
                // SportId.Country, so SportCategoryTotalEventsCountsChanged(SportId.Live, 3, 10)
                // fails. Country totals use CountryCategoryTotalEventsCountsChanged instead.
                require(sportId !in listOf(SportId.Live, SportId.Country))
            }
        }

        data class CategoryChanged(
            val categoryChange: LiveCategoryChange
        ) : CategoryUpdate

        data class CountryCategoryTotalEventsCountsChanged(
            val countryCode: CountryCode,
            val countryEventsCount: Int,
            val allEventsCount: Int
        ) : CategoryUpdate, LiveUpdate

        data class CategoryHeadsChanged(
            val newHeads: LiveCategoryHeads
        ) : CategoryUpdate, LiveUpdate

        data class EventDetailsChanged(
            val eventId: EventId,
            val detailsChange: EventDetailsChange
        ) : EventChange()

        data class EventStatusChanged(
            val eventId: EventId,
            val status: Status,
            val gameTime: String,
        ) : EventChange()

        /**
         * Removal carries only the score key, while EventScoreAddedOrChanged carries the whole
         * Score.
         */
        data class EventScoreRemoved(
            val eventId: EventId,
            val scoreKey: String
        ) : EventChange()

        data class EventScoreAddedOrChanged(
            val eventId: EventId,
            val score: Score
        ) : EventChange()

        /**
         * An outcome is addressed by event, market id and outcome id together.
         */
        data class EventOutcomeRemoved(
            val eventId: EventId,
            val marketId: Int,
            val outcomeId: Int
        ) : EventChange()

        data class EventOutcomeChanged(
            val eventId: EventId,
            val marketId: Int,
            val outcomeId: Int,
            val outcomeChange: OutcomeChange
        ) : EventChange()

        data class EventMarketRemoved(
            val eventId: EventId,
            val marketId: Int
        ) : EventChange()

        data class EventMainMarketReplaced(
            val eventId: EventId,
            val market: Market
        ) : EventChange()

        data class EventRemoved(
            val eventId: EventId
        ) : EventChange()
    }

    /**
     * These cases carry no eventId, so the receiver must already know the event. They are
     * LiveEventChange but not LiveEventUpdate, so none of the three markers match them.
     */
    sealed class MarketChange : LiveEventChange {

        data class DetailsChanged(
            val detailsChange: EventDetailsChange
        ) : MarketChange()

        /**
         * This singleton has no fields, unlike MarketRemoved, which names one market by id.
         */
        data object Removed : MarketChange()

        data class StatusChanged(
            val status: Status,
            val gameTime: String,
        ) : MarketChange()

        data class ScoreRemoved(
            val scoreKey: String
        ) : MarketChange()

        data class ScoreAddedOrChanged(
            val score: Score
        ) : MarketChange()

        data class OutcomeRemoved(
            val marketId: Int,
            val outcomeId: Int
        ) : MarketChange()

        data class OutcomeChanged(
            val marketId: Int,
            val outcomeId: Int,
            val outcomeChange: OutcomeChange
        ) : MarketChange()

        data class MarketRemoved(
            val marketId: Int
        ) : MarketChange()

        data class MainMarketReplaced(
            val market: Market
        ) : MarketChange()
    }
}
