/*
 * Wraps subscribeSync as a suspend extension that takes one subscription request.
 */
package app.liveupdates2

import app.liveupdates3.SubscriptionInputData

private suspend fun SignalRLiveUpdatesReceivingBehavior.subscribeSuspendLambda(
    subscription: SubscriptionInputData.Request,
) {
    subscribeSync(subscription)
}
