/*
 * Holds the search screen's state and turns typed queries and view events into searches and
 * navigation. The query text lives in SearchQueryHolder, and its changes are debounced and passed
 * to SearchTermCollector. The collector either clears the results or calls loadSearchResults,
 * which runs a single job at a time that fills _searchResults or reports an error. accept updates
 * the query, starts a search directly, or sets a navigation side effect for a clicked result, and
 * the screen acknowledges that effect with SideEffectTriggeredEvent. All five sources are merged
 * into one state flow for the UI.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ServiceInteractor
import app.compose.errors.UnhandledComposeViewEventException
import app.contract.LanguageSelection
import app.contract.TokenProvider
import app.error.ui.UiError
import app.error.ui.UiErrorMapper
import app.error.ui.emitUiError
import app.events.EventConsumer
import app.events.SearchEvent
import app.events.SideEffectTriggeredEvent
import app.events.ViewEvent
import app.nav.routes.NavPopData
import app.nav.routes.NavRoutes
import app.scrollstate.NavigationEvent
import okhttp3.HttpUrl
import com.belmenix.app.entities.domain.SearchResult
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.nav.params.concrete.BetsScreenParams
import com.belmenix.app.nav.params.concrete.LeagueScreenParams
import event.navigation.EventDetailNavigation
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import app.compose.letters.*

class SearchViewModel(
    internal val searchQueryHolder: SearchQueryHolder,
    private val searchModel: TokenProvider,
    internal val cultureModel: LanguageSelection,
    private val apiErrorMapper: UiErrorMapper,
    private val baseUrl: HttpUrl
) : ViewModel(), EventConsumer {

    // Written here and by SearchTermCollector, which sets it false when an empty term clears the
    // search.
    internal val _isLoading = MutableStateFlow(false)

    // Holds the only running search. loadSearchResults cancels it before starting another and
    // SearchTermCollector cancels it on an empty term, so at most one search can write results.
    internal var searchJob: Job? = null

    // Holds the pending navigation for a clicked result. It stays in the state until
    // SideEffectTriggeredEvent resets it to null.
    private val sideEffect = MutableStateFlow<NavigationEvent?>(null)
    private val uiError = MutableStateFlow<UiError?>(null)

    // Replaced as a whole by each successful search, and emptied by SearchTermCollector when the
    // term is empty.
    internal val _searchResults = MutableStateFlow<List<SearchResult>>(emptyList())

    // A change in any of the five sources emits a new SearchScreenState. Eagerly starts collecting
    // in viewModelScope at once; until the first combination arrives, readers see the default
    // state, whose isLoading is true even though _isLoading starts false.
    val state = combine(
        _isLoading,
        uiError,
        sideEffect,
        searchQueryHolder.query.asStateFlow(),
        _searchResults
    ) { isLoading, uiErrors, sideEffects, searchQuery, searchResults ->
        SearchScreenState(isLoading, uiErrors, sideEffects, searchQuery, searchResults)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        SearchScreenState()
    )

    init {
        // Debounced query changes either clear the results or start a new search.
        viewModelScope.launch {
            // For example, typing a, ab and abc within 500 ms yields only abc once input pauses
            // for 500 ms; its length of 3 passes the collector's length > 2 check and a search
            // starts. collectLatest cancels an unfinished collector call when a newer term
            // arrives.
            searchQueryHolder.query
                .asStateFlow()
                .debounce(500)
                .collectLatest { term -> SearchTermCollector(this@SearchViewModel)(term) }
        }
    }

    override fun accept(event: ViewEvent) {
        when (event) {
            is SearchEvent.LoadSearchResults -> {
                // Searches at once, bypassing both the debounce and the length check applied to
                // typed queries.
                loadSearchResults(event.searchQuery)
            }
            is SearchEvent.ClearSearchResults -> when {
                true -> {
                    Timber.d("Query Changed: ${event.searchQuery}")
                    // requireNotNull throws IllegalArgumentException when the event carries no
                    // query. Setting the query does not clear results here; the debounced
                    // collector clears them only when the new query is empty.
                    val query: String = requireNotNull(event.searchQuery)
                    searchQueryHolder.setQuery(query)
                }
            }
            is SearchEvent.OnSearchResultClicked -> {
                val searchResult = event.searchResult

                when (searchResult) {
                    is SearchResult.Sport -> {
                        val sportId = searchResult.sportId
                        // Opens the bets screen for this sport, popping the search route itself
                        // and also popping back to the home route.
                        val side = NavigationEvent.RouteNavigationEvent(
                            NavRoutes.BetsRoute,
                            BetsScreenParams(
                                showSportsBars = true,
                                sportsId = sportId
                            ),
                            listOf(
                                NavPopData(
                                    NavRoutes.SearchRoute,
                                    inclusive = true
                                ),
                                NavPopData(
                                    NavRoutes.HomeRoute
                                )
                            ),
                            listOf(
                                NavRoutes.BetsRoute
                            )
                        )
                        sideEffect.value = side
                    }
                    is SearchResult.League -> {
                        val leagueId = searchResult.leagueId
                        // Pops the search route so that going back from the league screen skips
                        // it.
                        val side = NavigationEvent.RouteNavigationEvent(
                            NavRoutes.LeagueRoute,
                            LeagueScreenParams(leagueId),
                            listOf(NavPopData(NavRoutes.SearchRoute, inclusive = true))
                        )
                        sideEffect.value = side
                    }
                    is SearchResult.Match -> {
                        val matchId = searchResult.matchId
                        val isLiveBet = searchResult.isLiveBet
                        // The detail target is built from the match id, the live flag, the
                        // injected base URL and the code of the currently chosen language.
                        val param = EventDetailNavigation.eventDetailParam(
                            matchId,
                            isLiveBet,
                            ServiceInteractor.BaseUrlParams(
                                baseUrl = baseUrl,
                                culture = cultureModel.currentChoice().languageInfo.code
                            )
                        )
                        val side = NavigationEvent.RouteNavigationEvent(
                            NavRoutes.EventDetailWebRoute,
                            param,
                            listOf(NavPopData(NavRoutes.SearchRoute, inclusive = true))
                        )
                        sideEffect.value = side
                    }
                    else -> {
                        Timber.w("Unsupported search result: %s", searchResult)
                    }
                }
            }
            is SideEffectTriggeredEvent -> {
                // The screen reports that it acted on the navigation, so the state stops carrying
                // that side effect.
                sideEffect.value = null
            }
            else -> throw UnhandledComposeViewEventException(event)
        }
    }

    internal fun loadSearchResults(query: String) {
        // Loading is set before the old job is cancelled, so the flag stays true across the switch
        // to the new search.
        _isLoading.value = true
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Generic arguments are erased, so the cast only checks that the result is a Resource,
            // not the contents of its list.
            @Suppress("UNCHECKED_CAST")
            val result = searchModel.fetchToken(query) as Resource<List<SearchResult>>
            // If a newer search or an empty term cancelled this job while fetchToken ran, this
            // throws CancellationException, so an outdated result never overwrites the results or
            // the loading flag.
            ensureActive()
            // Any other Resource case changes nothing and leaves _isLoading true.
            when (result) {
                is Resource.Success -> {
                    _isLoading.value = false
                    _searchResults.value = result.data
                }

                is Resource.Error -> {
                    _isLoading.value = false
                    // The error is paired with a LoadSearchResults event for this query; passing
                    // that event back to accept reruns the same search.
                    apiErrorMapper.emitUiError(result, SearchEvent.LoadSearchResults(query), uiError)
                    Timber.e("ERROR: ErrorCode: ${result.errorCode} - ErrorMessage: ${result.errorMessage}")
                }
            }
        }
    }

    // Shared between this view model and SearchTermCollector as the single holder of the query
    // text that drives the debounced search.
    class SearchQueryHolder {
        val query: MutableStateFlow<String> = MutableStateFlow("")

        fun setQuery(query: String) {
            this.query.value = query
        }
    }

    // The defaults describe the screen before the first combined emission: loading, with no error,
    // no navigation, an empty query and no results.
    data class SearchScreenState(
        val isLoading: Boolean = true,
        val uiError: UiError? = null,
        val sideEffect: NavigationEvent? = null,
        val searchQuery: String = "",
        val searchResults: List<SearchResult> = emptyList()
    )
}
