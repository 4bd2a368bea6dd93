package app.liveupdates2

import app.util.awaitCompletable
import com.microsoft.signalr.HubConnection

/**
 * Each list element becomes one hub argument in order; an empty list sends none.
 */
suspend fun invokeHubMethod(connection: HubConnection, method: String, arguments: List<*>) {
    awaitCompletable(connection.invoke(method, *arguments.toTypedArray()))
}
