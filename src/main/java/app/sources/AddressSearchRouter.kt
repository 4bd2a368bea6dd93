/*
 * Routes an address search by the kind of query: a text query sends its raw string to the text
 * source, and a match-id query sends its id to the id source.
 */
package app.sources

import app.resourcesource.ResourceSource
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatch
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatchId
import kotlinx.collections.immutable.ImmutableList

internal class AddressSearchRouter(
  private val byTextQuery: ResourceSource<ImmutableList<AddressSearchMatch>, String>,
  private val byMatchId: ResourceSource<ImmutableList<AddressSearchMatch>, AddressSearchMatchId>,
) : AddressSearchSource {

  override suspend fun get(query: AddressSearchQuery) = when (query) {
    is AddressSearchQuery.TextQuery -> byTextQuery.get(query = query.query)
    is AddressSearchQuery.MatchId ->
      byMatchId.get(query = query.id)
  }
}
