package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddressSuggestionsCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: AddressSuggestionsHelper,
    private val address: String,
) {
    suspend fun invokeSuspend(): Any? {
        // The reset to NoneQuery runs in its own coroutine, so the search below does not wait for
        // it.
        scope.launch {
            viewModel.searchRequests.emit(AddressSuggestionsHelper.SearchQuery.NoneQuery)
        }
        val result = viewModel.addressSearchModel.get(address)
        return result
    }
}
