/*
 * Runs a text search through the service interactor and turns the API's result list into domain
 * SearchResults. Results that cannot be mapped go to the failure reporter. An Error resource is
 * passed back unchanged.
 */
package app.models

import app.api.ServiceInteractor
import app.contract.TokenProvider
import app.mapping.searchResults
import com.belmenix.app.entities.domain.SearchResult
import app.mapping2.FailureReporter
import app.mapping2.mapNullableSkippingFailures
import com.belmenix.app.entities.domain.base.Resource

class SearchModelImpl(
    private val interactor: ServiceInteractor,
    private val entityMappingFailureReporter: FailureReporter,
) : TokenProvider {
    /**
     * The query is captured in a SearchResultLambda, which the interactor invokes to make the
     * request.
     */
    override suspend fun fetchToken(query: String): Resource<List<SearchResult>> =
        when (val resource =  interactor.apiCall(SearchResultLambda(query))) {
            is Resource.Success -> {
                // The results pass through the searchResults mapper; failures go to
                // entityMappingFailureReporter rather than failing the whole search.
                val mapped = resource.data.results.mapNullableSkippingFailures(
                    searchResults,
                    entityMappingFailureReporter,
                )
                Resource.Success(mapped)
            }
            is Resource.Error -> resource
        }
}
