/*
 * Contract between the subscription manager and the behavior that delivers live updates: requests
 * are started, replaced, cancelled or all stopped, and updates come back through UpdatesListener.
 */
package app.liveupdates3

import com.belmenix.app.entities.domain.event.EventId
import app.liveupdates.LiveEventChange

interface SubscriptionBehavior {
    /**
     * onUpdate carries both a market change and its event-list form, so the listener can pass on
     * whichever one matches the active subscription.
     */
    interface UpdatesListener {
        fun onUpdate(
            eventId: EventId,
            marketChange: LiveEventChange.MarketChange,
            eventUpdate: LiveEventChange.LiveEventUpdate.EventChange
        )

        fun onEventListUpdate(update: LiveEventChange.LiveEventUpdate)
    }

    fun startSubscription(input: SubscriptionInputData.Request)
    fun cancelSubscription(input: SubscriptionInputData.Request)
    fun stop()
    fun replaceSubscription(
        previous: SubscriptionInputData.Request,
        next: SubscriptionInputData.Request,
    )
}
