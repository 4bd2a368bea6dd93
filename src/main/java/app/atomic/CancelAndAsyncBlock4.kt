/*
 * Stops any earlier address search with the search exception as its cause and waits for it, then
 * returns the result of the suggestions block.
 */
package app.atomic

import app.viewmodels.AddressSearchController
import app.viewmodels.AddressSuggestionsCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal suspend fun
                CoroutineScope.
                cancelAndAsyncBlock4(
                    jobRef : Job?,
                    oldJob : AddressSearchController.SearchCancelledException,
                    block  : AddressSuggestionsCoroutine
                ): Any? {

    jobRef?.let {

        it.cancel( oldJob )
        // Joining makes sure the old search has finished before block starts.
        it.join()
    }

    return block(this)
}
