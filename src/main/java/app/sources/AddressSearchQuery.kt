/*
 * Distinguishes looking up an address search match by id from a free-text search.
 */
package app.sources

import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatchId

sealed class AddressSearchQuery {
    data class MatchId(val id: AddressSearchMatchId) : AddressSearchQuery()
    data class TextQuery(val query: String) : AddressSearchQuery()
}
