package app.viewmodels

import app.viewmodels.AddressSuggestionsHelper.SearchQuery

internal class SearchSuggestionsDebounced(private val helper: AddressSuggestionsHelper, private val query: String) {
    suspend operator fun invoke() {
        // Only queries with at least three code points are searched.
        val searchResult = if (query.codePoints().limit(3).count() >= 3) {
            SearchQuery.String(query)
        } else {
            // Shorter queries still emit, as None, instead of emitting nothing.
            SearchQuery.None
        }
        helper.searchRequests.emit(searchResult)
    }
}
