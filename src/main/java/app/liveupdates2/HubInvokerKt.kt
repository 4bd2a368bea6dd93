/*
 * Calls a hub method with list elements spread as varargs, then suspends on the returned
 * Completable.
 */
package app.liveupdates2

import app.util.awaitCompletable
import com.microsoft.signalr.HubConnection

suspend fun HubConnection.invokeHubMethod(method: String, arguments: List<*>) {
    invoke(method, *arguments.toTypedArray()).awaitCompletable()
}
