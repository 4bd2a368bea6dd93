/*
 * Drives a search screen. search() cancels any running request, queries the SearchModel with the
 * current language code and turns each hit into a SearchResultItemViewModel whose click opens a
 * web page or requests navigation to the bets screen. The loading state, the term and the results
 * are combined into string resource ids for the empty-screen title and description. searchJob is
 * the shared state, so only the latest search can still be running. clearSearch resets the term,
 * the results and loading together.
 */
package com.belmenix.app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmenix.app.R
import com.belmenix.app.entities.domain.SearchResultType
import com.belmenix.app.entities.domain.base.Event
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.SearchModel
import com.belmenix.app.ui.fragments.BetsFragment
import com.belmenix.app.utils.CombinedLiveData
import com.belmenix.app.utils.IWUrlUtil
import com.belmenix.app.utils.debounce
import com.belmenix.app.viewmodels.itemviewmodels.SearchResultItemViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class SearchViewModel(
    private val searchModel: SearchModel,
    private val configModel: ConfigModel
) : BaseViewModel() {

    /**
     * Starts with a false flag and placeholder arguments (sport id 0, empty name). Only a click on
     * a SPORT result sets the flag to true with that sport's data.
     */
    private val _navigateToBetsFragmentWithData =
        MutableLiveData(Event(Pair(false, BetsFragment.BetsFragmentArgumentData(0, false, ""))))
    val navigateToBetsFragmentWithData: LiveData<Event<Pair<Boolean, BetsFragment.BetsFragmentArgumentData>>> =
        _navigateToBetsFragmentWithData

    private val _searchResults = MutableLiveData<List<SearchResultItemViewModel>>(emptyList())
    val searchResults: LiveData<List<SearchResultItemViewModel>> = _searchResults

    val searchTerm = MutableLiveData("")
    /**
     * Derived from searchTerm through the debounce extension with 500L, so it changes less often
     * than the raw field while the user types.
     */
    val debouncedSearchTerm: MediatorLiveData<String> = searchTerm.debounce(500L)

    /**
     * Holds the most recent search coroutine. Every search that passes the length check replaces
     * it.
     */
    private var searchJob: Job? = null

    /**
     * Only touches loading while a job is still running, because a finished job has already set
     * loading to false in its own branch.
     */
    private fun cancelSearch() {
        if (searchJob?.isActive == true) {
            searchJob?.cancel()
            _loading.value = false
        }
    }

    fun clearSearch() {
        Timber.d("clearSearchTerm")
        cancelSearch()
        searchTerm.value = ""
        _searchResults.value = emptyList()
    }

    // Combined values are ordered: loading, search term, search results
    val emptyScreenTitle: LiveData<Int> = CombinedLiveData(
        listOf(false, "", emptyList<Any>()), loading, searchTerm, searchResults
    ) { liveDataList ->
        val searchTerm = liveDataList[1] as? String
        val searchResults = liveDataList[2] as List<*>?
        val loading = liveDataList[0] as Boolean
        // While loading, the title is emptyString. Otherwise "abc" gives the not-found title and
        // "ab" or "" gives the too-short title. The results list plays no part in the choice.
        when {
            !loading -> {
                // A term of at least three characters found nothing, otherwise the term is too short
                if (!searchTerm.isNullOrEmpty() && searchTerm.length >= 3) {
                    R.string.search_empty_data_set_label_not_found_title
                } else {
                    R.string.search_empty_data_set_label_regex_title
                }
            }
            else -> R.string.emptyString
        }
    }

    /**
     * Uses the same inputs and decision as emptyScreenTitle, but yields the matching description
     * resources.
     */
    val emptyScreenDescription: LiveData<Int> = CombinedLiveData(
        listOf(false, "", emptyList<Any>()), loading, searchTerm, searchResults
    ) { liveDataList ->
        val searchTerm = liveDataList[1] as? String
        val searchResults = liveDataList[2] as List<*>?
        val loading = liveDataList[0] as Boolean
        when {
            !loading -> {
                when {
                    !searchTerm.isNullOrEmpty() && searchTerm.length >= 3 -> {
                        R.string.search_empty_data_set_label_not_found_desc
                    }
                    else -> {
                        // Search term is empty or shorter than three characters
                        R.string.search_empty_data_set_label_regex_desc
                    }
                }
            }
            else -> R.string.emptyString
        }
    }

    /**
     * The term must be longer than two characters, so "ab" only cancels the previous request and
     * leaves the old results list in place.
     */
    fun search(searchTerm: String) {
        cancelSearch()
        if (searchTerm.length > 2 && searchTerm.isNotEmpty()) {
            Timber.d("searching: $searchTerm - lang: ${configModel.currentLanguage}")
            // Captured once here for the click URLs, while the request below reads the language
            // again. Both throw if currentLanguage is null.
            val cultureName = configModel.currentLanguage!!.code.toString()
            searchJob = viewModelScope.launch {
                // Set inside the coroutine so the flag follows this job; cancelSearch clears it if
                // a newer search replaces this one.
                _loading.value = true
                when(val result = searchModel.search(searchTerm, configModel.currentLanguage!!.code.toString())){
                    is Resource.Success -> {
                        _loading.value = false
                        _searchResults.value = result.data.map { r ->
                            SearchResultItemViewModel(
                                r.sportId,
                                r.name,
                            ) {
                                // The click action reads r only when the item is clicked, which
                                // can be long after the search finished.
                                performFrameWorkInteraction {
                                    // Open the result depending on its type
                                    when (r.resultType) {
                                        SearchResultType.LEAGUE -> openWebViewActivity(
                                            url = IWUrlUtil.getLeagueDetailUrlAbsolute(cultureName, r.id, r.isLiveBet),
                                            isPortrait = true
                                        )
                                        SearchResultType.MATCH -> openWebViewActivity(
                                            url = IWUrlUtil.getDetailUrl(cultureName, r.id, isLiveBet = r.isLiveBet),
                                            isPortrait = true
                                        )
                                        SearchResultType.SPORT -> {
                                            // Pairs true with the sport's id, false and its name,
                                            // so the observer of navigateToBetsFragmentWithData
                                            // can open the bets screen.
                                            _navigateToBetsFragmentWithData.value = Event(
                                                Pair(
                                                    true,
                                                    BetsFragment.BetsFragmentArgumentData(r.sportId, false, r.name)
                                                )
                                            )
                                        }
                                        else -> Timber.w("Unsupported SearchResultType: ${r.resultType}")
                                    }
                                }
                            }
                        }
                    }
                    is Resource.Error -> {
                        _loading.value = false
                        // The retry lambda reruns search with the same term, which first cancels
                        // any running job.
                        standardErrorHandler(result) {
                            search(searchTerm)
                        }
                        Timber.e("ERROR: ErrorCode: ${result.errorCode} - ErrorMessage: ${result.errorMessage}")
                    }
                }
            }
        }
    }
}
