/*
 * Handles an unsubscribe request according to the connection state. A stopped or
 * already-disconnected hub is stopped; otherwise the request runs as an operation on the started
 * connection.
 */
package app.liveupdates2

import com.microsoft.signalr.HubConnectionState
import app.liveupdates2.SignalRLiveUpdatesReceivingBehavior.ConnectionState
import app.liveupdates3.SubscriptionInputData

private suspend fun SignalRLiveUpdatesReceivingBehavior.unsubscribeSuspendLambda(
    subscription: SubscriptionInputData.Request,
) {
    when (val s = connectionState) {
        is ConnectionState.Stopped -> stopHub(DisposableHandle())
        is ConnectionState.Started -> {
            // 'connection' might be already closed but current 'connectionState' haven't changed yet.
            if (hubConnection.connectionState == HubConnectionState.DISCONNECTED) {
                stopHub(s.signalRCloseable)
            } else {
                invokeOperation(subscription, s)
            }
        }
    }
}
