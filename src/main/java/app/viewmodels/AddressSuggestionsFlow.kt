/*
 * Turns a stream of address search queries into a stream of suggestion lists by passing each query
 * to the helper's addressSearchModel. The flow is cold, so the upstream is collected only when
 * this flow is collected. Each emit suspends until the downstream collector returns, and only then
 * is the next query read.
 */
package app.viewmodels

import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatch
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddressSuggestionsFlow(
    private val upstream: Flow<AddressSuggestionsHelper.SearchQuery>,
    private val helper: AddressSuggestionsHelper
) : Flow<ImmutableList<AddressSearchMatch>> {
    override suspend fun collect(collector: FlowCollector<ImmutableList<AddressSearchMatch>>) {
        // Each upstream query yields exactly one emission, and None clears the list.
        upstream.collect { result ->
            val suggestions = helper.addressSearchModel
            val emitValue: ImmutableList<AddressSearchMatch> = when (result) {
                is AddressSuggestionsHelper.SearchQuery.None -> persistentListOf()
                is AddressSuggestionsHelper.SearchQuery.String -> suggestions.put(result.string) as ImmutableList<AddressSearchMatch>
                is AddressSuggestionsHelper.SearchQuery.SuggestionId -> suggestions.putIfAbsent(result.id.toString()) as ImmutableList<AddressSearchMatch>
            }
            collector.emit(emitValue)
        }
    }

}
