/*
 * Declares a stoppable provider of live event updates with three subscriptions: by category
 * history, latest category updates, and a query over event ids. Each takes a logging receiver
 * typed to the update kind it delivers and returns a managed subscription.
 */
package app.liveupdates

import app.liveupdates3.LiveCategoryKeyHistory
import app.liveupdates3.SubscriptionManager
import kotlinx.collections.immutable.ImmutableSet
import com.belmenix.app.entities.domain.event.EventId

interface LiveUpdatesProvider {
    fun stop()
    fun subscribe(categoryHistory: LiveCategoryKeyHistory, flatten: Boolean, receiver: LoggingLiveUpdatesReceiver<LiveEventChange.LiveEventUpdate.LiveUpdate>): SubscriptionManager.ManagedSubscription
    fun subscribeLatest(dates: LiveCategoryKeyHistory, flatten: Boolean, receiver: LoggingLiveUpdatesReceiver<LiveEventChange.LiveEventUpdate.CategoryUpdate>): SubscriptionManager.ManagedSubscription
    fun subscribeQuery(dateSet: ImmutableSet<EventId>, receiver: LoggingLiveUpdatesReceiver<LiveEventChange.LiveEventUpdate.EventUpdate>): SubscriptionManager.ManagedSubscription

    interface Subscription { fun cancel() }
}
