/*
 * Describes what a live-updates subscription asks for and where its updates go. The Request
 * variants cover the home tab, the live tab and a fixed set of events, and each has a receiver
 * typed to the update kind it accepts; SingleEvent targets the market changes of one event.
 * Because these are data classes, two requests with equal fields, including the same receiver,
 * compare equal, and the manager relies on this to skip resubscribing.
 */
package app.liveupdates3

import kotlinx.collections.immutable.ImmutableSet
import com.belmenix.app.entities.domain.event.EventId
import app.liveupdates.LiveEventChange
import app.liveupdates.LoggingLiveUpdatesReceiver
import app.liveupdates.UpdateReceiver

sealed class SubscriptionInputData {
    sealed class Request : SubscriptionInputData() {
        sealed class CategoryRequest : Request() {
            /**
             * The current and the previous live category of the subscription.
             */
            abstract val categoryHistory: LiveCategoryKeyHistory

            /**
             * Whether the subscription should start with the full event list.
             */
            abstract val startWithFullEventList: Boolean
        }

        data class OnHomeTab(
            override val categoryHistory: LiveCategoryKeyHistory,
            override val startWithFullEventList: Boolean,
            val updatesReceiver: LoggingLiveUpdatesReceiver<LiveEventChange.LiveEventUpdate.CategoryUpdate>,
        ) : CategoryRequest()

        data class OnLiveTab(
            override val categoryHistory: LiveCategoryKeyHistory,
            override val startWithFullEventList: Boolean,
            val updatesReceiver: LoggingLiveUpdatesReceiver<LiveEventChange.LiveEventUpdate.LiveUpdate>,
        ) : CategoryRequest()

        /**
         * Only EventUpdate changes reach this receiver, and the dispatcher drops all other update
         * kinds.
         */
        data class OfSpecificEvents(
            val eventIds: ImmutableSet<EventId>,
            val updatesReceiver: UpdateReceiver<LiveEventChange.LiveEventUpdate.EventUpdate>,
        ) : Request()
    }

    data class SingleEvent(
        val eventId: EventId,
        val updatesReceiver: UpdateReceiver<LiveEventChange.MarketChange>,
    ) : SubscriptionInputData()
}
