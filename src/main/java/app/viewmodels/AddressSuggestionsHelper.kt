/*
 * Turns a stream of address queries into an eagerly shared list of suggestions, and offers a
 * suspending lookup that resolves one text query to its first match. Queries emitted to
 * searchRequests pass distinctUntilChanged, are debounced, and are mapped to store lookups, with
 * results holding the latest list (empty at first). search works on results: it clears it with
 * None, then issues the text query and waits for a non-empty list.
 */
package app.viewmodels

import app.contract.StringKeyedStore
import app.coroutines.asyncReplacing
import app.viewmodel.CloseableCoroutineScope
import com.belmenix.app.entities.domain.addresssearch.Address
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatchId
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

internal class AddressSuggestionsHelper(
    private val coroutineScope: CloseableCoroutineScope,
    val addressSearchModel: StringKeyedStore,
) {
    /**
     * Holds the in-flight search so that a new search call can replace it in one atomic step.
     */
    private val pendingSearch = AtomicReference<Deferred<Address?>?>(null)

    val searchRequests = MutableSharedFlow<SearchQuery>()

    /**
     * None passes at once so clearing is immediate, while other queries need 300 ms of quiet:
     * typing "abc" then "abcd" within 300 ms looks up only "abcd".
     */
    val results = searchRequests.distinctUntilChanged()
        .debounce { query -> if (query is SearchQuery.None) Duration.ZERO else debounceDelay }
        .map { query ->
            when (query) {
                SearchQuery.None -> persistentListOf<Address>()
                is SearchQuery.String -> addressSearchModel.find(
                    searchQuery = query.string,
                )
                is SearchQuery.SuggestionId -> addressSearchModel.fetch(
                    suggestionId = query.id,
                )
            }
        }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.Eagerly,
            initialValue = persistentListOf(),
        )

    suspend fun search(searchQuery: String): Address? {
        // Replaces the pending search; the previous one is cancelled with SearchCancelledException.
        val newPendingSearch = pendingSearch.asyncReplacing(
            scope = coroutineScope,
            cancellationCause = SearchCancelledException(),
        ) {
            // Emitting None first lets a repeated identical string get past distinctUntilChanged.
            // Waiting for the empty list keeps an earlier query's stale results from being read as
            // this query's answer.
            searchRequests.emit(SearchQuery.None)
            results.first { it.isEmpty() }
            searchRequests.emit(SearchQuery.String(searchQuery))
            // If the store returns an empty list for this query, this waits until some later
            // non-empty list arrives or the search is cancelled.
            results.first { it.isNotEmpty() }.first()
        }

        return try {
            // A search replaced by a newer call returns null instead of throwing. Other exceptions
            // propagate.
            newPendingSearch.await()
        } catch (_: SearchCancelledException) {
            null
        }
    }

    @OptIn(FlowPreview::class)
    companion object {
        private val debounceDelay = 300.milliseconds
    }

    /**
     * A private type lets search tell its own replacement cancellation apart from any other
     * cancellation.
     */
    private class SearchCancelledException : CancellationException()

    sealed class SearchQuery {
        data object None : SearchQuery()

        data class String(
            val string: kotlin.String,
        ) : SearchQuery() {
            init {
                // Counts code points, not chars, so "a😀b" passes with three. limit(3) stops
                // counting early. Shorter strings throw IllegalArgumentException.
                require(string.codePoints().limit(3).count() >= 3)
            }
        }

        data class SuggestionId(
            val id: AddressSearchMatchId,
        ) : SearchQuery()
    }
}
