package app.liveupdates

import app.dates.DateSet
import app.liveupdates3.CategoryHistory
import app.liveupdates3.SubscriptionManager

interface LiveUpdatesProvider {
    fun stop()
    /**
     * Receivers must already be logging wrappers; toLoggingReceiver makes one without nesting
     * wrappers.
     */
    fun subscribe(categoryHistory: CategoryHistory, flatten: Boolean, receiver: LoggingLiveUpdatesReceiver<*>): SubscriptionManager.ManagedSubscription
    fun subscribeLatest(dates: CategoryHistory, flatten: Boolean, receiver: LoggingLiveUpdatesReceiver<*>): SubscriptionManager.ManagedSubscription
    fun subscribeQuery(dateSet: DateSet, receiver: LoggingLiveUpdatesReceiver<*>): SubscriptionManager.ManagedSubscription

    interface Subscription2 { fun cancel() }
}
