package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AddressSuggestionsCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: AddressSuggestionsHelper,
    private val address: String,
) {
    suspend fun invokeSuspend(): Any? {
        // The reset to None runs in its own coroutine, so the search below does not wait for
        // it.
        scope.launch {
            viewModel.searchRequests.emit(AddressSuggestionsHelper.SearchQuery.None)
        }
        val result = viewModel.addressSearchModel.get(address)
        return result
    }
}
