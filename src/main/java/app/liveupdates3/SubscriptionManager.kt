/*
 * Holds at most one live-updates subscription at a time and forwards start, replace, cancel and
 * stop calls to a receiving behavior built at construction. Each subscribe method wraps its
 * arguments in a Request and goes through requestSubscription, which reuses, replaces or starts
 * the subscription under the manager's lock. Updates reach receivers through an UpdatesDispatcher
 * that reads whichever subscription is current when an update arrives, so replacing the
 * subscription redirects later updates without changing the behavior's listener.
 */
package app.liveupdates3

import app.liveupdates.LiveEventChange
import kotlinx.collections.immutable.ImmutableSet
import com.belmenix.app.entities.domain.event.EventId
import app.liveupdates.LiveUpdatesProvider
import app.liveupdates.LoggingLiveUpdatesReceiver
import app.liveupdates2.SignalRLiveUpdatesReceivingBehavior
import app.session2.SessionDependencies
import java.util.UUID

class SubscriptionManager(behaviorFactory: SessionDependencies) : LiveUpdatesProvider {
    private val behavior: SubscriptionBehavior

    /**
     * Null when nothing is subscribed. It is written only while holding the manager's lock, and
     * the dispatcher lambda reads it to route updates.
     */
    private var currentSubscription: ManagedSubscription? = null

    init {
        // The lambda reads the field on each call instead of capturing a value. The dispatcher has
        // to be built first because the behavior takes it as its updates sender.
        val updatesSender = UpdatesDispatcher(
            getSubscriptionInputData = { currentSubscription?.inputData },
        )

        behavior =
            SignalRLiveUpdatesReceivingBehavior(
                cultureModel = behaviorFactory.cultureModel,
                userCountryModel = behaviorFactory.userCountryModel,
                coroutineScope = behaviorFactory.coroutineScope,
                hubUrl = behaviorFactory.hubUrl,
                blockingUpdatesSender = updatesSender,
                entityMappingFailureReporter = behaviorFactory.entityMappingFailureReporter,
            )
    }

    // Keeps the current subscription if the input is unchanged, otherwise replaces or starts one.
    @Synchronized
    private fun requestSubscription(inputData: SubscriptionInputData.Request): ManagedSubscription {
        val subscription = currentSubscription
        // This uses data-class equality, so a different receiver object or a changed category
        // history counts as new input and replaces the subscription.
        if (subscription != null && subscription.inputData == inputData) {
            return subscription
        }

        // A fresh random id lets cancel tell this handle apart from later ones, even when a later
        // request carries equal input after a cancel.
        val requestId = UUID.randomUUID()
        val newSubscription = ManagedSubscription(
            inputData = inputData,
            id = requestId,
        )

        // This is set before the behavior is called, so any update the dispatcher handles from
        // then on is routed by the new input.
        currentSubscription = newSubscription

        // When a subscription already exists, the behavior gets the old and new input in one
        // replace call rather than a cancel followed by a start.
        if (subscription != null) {
            behavior.replaceSubscription(subscription.inputData, inputData)
        } else {
            behavior.startSubscription(inputData)
        }

        return newSubscription
    }

    inner class ManagedSubscription(
        val inputData: SubscriptionInputData.Request,
        val id: UUID,
    ) : LiveUpdatesProvider.Subscription {
        // Only cancels while this is still the current subscription.
        override fun cancel() {
            synchronized(this@SubscriptionManager) {
                val subscription = currentSubscription

                // A stale handle, such as one returned before a later subscribe replaced it, finds
                // a different id and does nothing, so the newer subscription keeps running.
                if (subscription == null || subscription.id != this.id) {
                    return
                }

                currentSubscription = null
                behavior.cancelSubscription(subscription.inputData)
            }
        }
    }

    override fun subscribe(
        categoryHistory: LiveCategoryKeyHistory,
        startWithFullEventList: Boolean,
        updatesReceiver: LoggingLiveUpdatesReceiver<LiveEventChange.LiveEventUpdate.LiveUpdate>
    ): ManagedSubscription {
        return requestSubscription(
            SubscriptionInputData.Request.OnLiveTab(
                categoryHistory = categoryHistory,
                startWithFullEventList = startWithFullEventList,
                updatesReceiver = updatesReceiver
            )
        )
    }

    override fun subscribeQuery(
        eventIds: ImmutableSet<EventId>,
        updatesReceiver: LoggingLiveUpdatesReceiver<LiveEventChange.LiveEventUpdate.EventUpdate>
    ): ManagedSubscription {
        return requestSubscription(
            SubscriptionInputData.Request.OfSpecificEvents(
                eventIds = eventIds,
                updatesReceiver = updatesReceiver
            )
        )
    }

    override fun subscribeLatest(
        categoryHistory: LiveCategoryKeyHistory,
        startWithFullEventList: Boolean,
        updatesReceiver: LoggingLiveUpdatesReceiver<LiveEventChange.LiveEventUpdate.CategoryUpdate>
    ): ManagedSubscription {
        return requestSubscription(
            SubscriptionInputData.Request.OnHomeTab(
                categoryHistory = categoryHistory,
                startWithFullEventList = startWithFullEventList,
                updatesReceiver = updatesReceiver
            )
        )
    }

    @Synchronized
    override fun stop() {
        // Clearing the field makes cancel on earlier handles a no-op, and the dispatcher then
        // drops incoming updates.
        currentSubscription = null
        behavior.stop()
    }
}
