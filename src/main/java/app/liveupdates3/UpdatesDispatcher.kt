/*
 * Routes updates from the receiving behavior to the receiver of whatever subscription the supplied
 * function returns at that moment. An update is delivered only when its kind matches the
 * subscription: a single event gets market changes for its own id, and each Request variant gets
 * only the LiveEventUpdate subtype its receiver accepts. Everything else is dropped. Exceptions
 * thrown by receivers are rethrown in debug builds; in release builds they are logged and reported
 * instead of reaching the caller.
 */
package app.liveupdates3

import com.belmenix.app.entities.domain.event.EventId
import app.debug2.isDebugBuild
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.liveupdates.LiveEventChange
import app.liveupdates.UpdateReceiver
import timber.log.Timber

class UpdatesDispatcher(
    private val getSubscriptionInputData: () -> SubscriptionInputData?
) : SubscriptionBehavior.UpdatesListener {
    override fun onUpdate(
        eventId: EventId,
        singleEventUpdate: LiveEventChange.MarketChange,
        eventListUpdate: LiveEventChange.LiveEventUpdate.EventChange
    ) {
        // onUpdate picks one of its two payloads based on the subscription type, and discards the
        // update when there is no subscription.
        when (val inputData = getSubscriptionInputData()) {
            is SubscriptionInputData.SingleEvent -> {
                if (eventId == inputData.eventId) {
                    inputData.updatesReceiver.notifyReceiver(singleEventUpdate)
                }
            }

            is SubscriptionInputData.Request -> {
                inputData.dispatchUpdate(eventListUpdate)
            }

            null -> Unit
        }
    }

    override fun onEventListUpdate(update: LiveEventChange.LiveEventUpdate) {
        // A SingleEvent subscription ignores list updates, because its receiver accepts only
        // market changes.
        when (val inputData = getSubscriptionInputData()) {
            is SubscriptionInputData.Request -> {
                inputData.dispatchUpdate(update)
            }

            is SubscriptionInputData.SingleEvent,
            null -> Unit
        }
    }

    class ReceiverException(message: String, cause: Throwable) :
        Exception(message, cause)

    companion object {
        private fun <T : LiveEventChange> UpdateReceiver<T>.notifyReceiver(update: T) {
            try {
                receive(update)
            } catch (exception: Exception) {
                // Debug builds surface the failure at once, while release builds wrap it in
                // ReceiverException for the crash report.
                if (isDebugBuild) {
                    throw exception
                } else {
                    with(Timber) {
                        tag("LiveUpdates")
                        e(exception, "An updates receiver threw an exception")
                    }
                    FirebaseCrashlytics.getInstance().recordException(
                        ReceiverException("A live updates receiver threw an exception", exception)
                    )
                }
            }
        }


        private fun SubscriptionInputData.Request.dispatchUpdate(
            update: LiveEventChange.LiveEventUpdate
        ) {
            // Each branch checks the update's runtime subtype against the receiver's type
            // parameter. For example, an OnHomeTab request passes on only updates that are
            // CategoryUpdate.
            when (this) {
                is SubscriptionInputData.Request.OfSpecificEvents -> {
                    when (update) {
                        is LiveEventChange.LiveEventUpdate.EventUpdate -> {
                            updatesReceiver.notifyReceiver(update)
                        }

                        else -> {}
                    }
                }

                is SubscriptionInputData.Request.OnHomeTab -> {
                    when (update) {
                        is LiveEventChange.LiveEventUpdate.CategoryUpdate -> {
                            updatesReceiver.notifyReceiver(update)
                        }

                        else -> Unit
                    }
                }

                is SubscriptionInputData.Request.OnLiveTab -> {
                    when (update) {
                        is LiveEventChange.LiveEventUpdate.LiveUpdate -> {
                            updatesReceiver.notifyReceiver(update)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
