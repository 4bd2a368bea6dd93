/*
 * Cancels any earlier address search with the search exception as its cause, then runs the
 * suggestions block in this scope and returns its result.
 */
package app.atomic

import app.viewmodels.AddressSearchController
import app.viewmodels.AddressSuggestionsCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal suspend fun
                CoroutineScope.
                cancelAndAsyncBlock3(
                    jobRef : Job?,
                    oldJob : AddressSearchController.SearchCancelledException,
                    block  : AddressSuggestionsCoroutine
                ): Any? {

    // When jobRef is null, nothing is cancelled and block runs at once.
    jobRef?.let {

        it.cancel( oldJob )
        it.join()
    }

    return block(this)
}
