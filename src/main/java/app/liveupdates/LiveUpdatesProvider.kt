package app.liveupdates

import app.liveupdates3.LiveCategoryKeyHistory
import app.liveupdates3.SubscriptionManager
import collections.DateSet
import com.belmenix.app.entities.domain.event.EventId

interface LiveUpdatesProvider {
    fun stop()
    /**
     * Receivers must already be logging wrappers; toLoggingReceiver makes one without nesting
     * wrappers.
     */
    fun subscribe(categoryHistory: LiveCategoryKeyHistory, flatten: Boolean, receiver: LoggingLiveUpdatesReceiver<LiveEventChange.LiveEventUpdate.LiveUpdate>): SubscriptionManager.ManagedSubscription
    fun subscribeLatest(dates: LiveCategoryKeyHistory, flatten: Boolean, receiver: LoggingLiveUpdatesReceiver<LiveEventChange.LiveEventUpdate.CategoryUpdate>): SubscriptionManager.ManagedSubscription
    fun subscribeQuery(dateSet: DateSet<EventId>, receiver: LoggingLiveUpdatesReceiver<LiveEventChange.LiveEventUpdate.EventUpdate>): SubscriptionManager.ManagedSubscription

    interface Subscription { fun cancel() }
}
