/*
 * Wraps one resubscription as a suspending callable. Invoking it passes the stored old and new
 * subscription data to the behavior's resubscribeSync.
 */
package app.liveupdates2

import app.liveupdates3.SubscriptionInputData

/**
 * Лямбда-обертка, запускающая повторную подписку через [SignalRLiveUpdatesReceivingBehavior.resubscribeSync].
 */
internal class ResubscribeLambda(
    private val behavior: SignalRLiveUpdatesReceivingBehavior,
    private val oldSubscriptions: SubscriptionInputData,
    private val newSubscriptions: SubscriptionInputData,
) {
    suspend operator fun invoke() {
        behavior.resubscribeSync(oldSubscriptions, newSubscriptions)
    }
}
