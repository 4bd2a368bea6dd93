/*
 * Search view events; ClearSearchResults is a plain class, so two instances with equal queries are
 * unequal, and its query defaults to null.
 */
package app.events

import com.belmenix.app.entities.domain.SearchResult

sealed class SearchEvent : ViewEvent() {
    data class LoadSearchResults internal constructor(
        val searchQuery: String,
    ) : SearchEvent()

    class ClearSearchResults(val searchQuery: String? = null) : SearchEvent()

    data class OnSearchResultClicked internal constructor(
        val searchResult: SearchResult,
    ) : SearchEvent()
}
