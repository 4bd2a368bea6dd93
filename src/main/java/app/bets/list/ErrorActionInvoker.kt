/*
 * Reads the page key and UI error from a paging error and passes the key, with the error's event,
 * to onError.
 */
package app.bets.list

import app.error.ui.UIError
import app.events.ViewEvent
import paging.LoadState

class ErrorActionInvoker(
    val onError: (Any?, ViewEvent) -> Unit,
    val error: LoadState.Error<*, *>,
) : () -> Unit {
    override fun invoke() {
        // Both casts expect a PageError carrying UIError.Generic; any other kind throws
        // ClassCastException.
        val pageError = error as LoadState.PageError<*, *>
        val key = pageError.key
        val uiError = pageError.error
        onError(
            key,
            (uiError as UIError.Generic).event
        )
    }
}
