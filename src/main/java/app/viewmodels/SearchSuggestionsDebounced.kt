package app.viewmodels

import app.viewmodels.AddressSuggestionsHelper.AddressSuggestionResult

class SearchSuggestionsDebounced(private val helper: AddressSuggestionsHelper, private val query: String) {
    suspend operator fun invoke() {
        // Only queries with at least three code points are searched.
        val searchResult = if (query.codePoints().limit(3).count() >= 3) {
            AddressSuggestionResult.StringQuery(query)
        } else {
            // Shorter queries still emit, as NONE, instead of emitting nothing.
            AddressSuggestionResult.NoneQuery.NONE
        }
        helper.searchRequests.emit(searchResult)
    }
}
