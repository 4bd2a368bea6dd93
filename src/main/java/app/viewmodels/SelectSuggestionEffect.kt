/*
 * Turns a selected suggestion into a search-by-id request on
 * AddressSuggestionsHelper.searchRequests. Only Container matches carry an id; any other match
 * fails the cast.
 */
package app.viewmodels

import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatch

/**
 * Select a suggestion from the suggestions list.
 */
internal class SelectSuggestionEffect(private val helper: AddressSuggestionsHelper, private val match: AddressSearchMatch) :
    ViewEffect {
    override suspend fun run() {
        helper.searchRequests.emit(
            AddressSuggestionsHelper.SearchQuery.SuggestionId((match as AddressSearchMatch.Container).id)
        )
    }
}
