package app.viewmodels

import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatch
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddressSuggestionsFlow(
    private val upstream: Flow<AddressSuggestionsHelper.AddressSuggestionResult>,
    private val helper: AddressSuggestionsHelper
) : Flow<ImmutableList<AddressSearchMatch>> {
    override suspend fun collect(collector: FlowCollector<ImmutableList<AddressSearchMatch>>) {
        // Each upstream result yields exactly one emission, and NoneQuery clears the list.
        upstream.collect { result ->
            val suggestions = helper.suggestions
            val emitValue: ImmutableList<AddressSearchMatch> = when (result) {
                is AddressSuggestionsHelper.AddressSuggestionResult.NoneQuery -> persistentListOf()
                is AddressSuggestionsHelper.AddressSuggestionResult.StringQuery -> suggestions.search(query = result.value)
                is AddressSuggestionsHelper.AddressSuggestionResult.SuggestionQuery -> suggestions.fetch(result.suggestionId)
            }
            collector.emit(emitValue)
        }
    }

}
