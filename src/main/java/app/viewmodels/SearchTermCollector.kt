package app.viewmodels

import timber.log.Timber
import app.compose.letters.*

class SearchTermCollector(private val viewModel: SearchViewModel) {
    suspend operator fun invoke(term: String) {
        // An empty term stops a running search and clears the results. Terms of one or two chars
        // do nothing, so the previous results stay.
        if (term.isEmpty()) {
            Timber.d("clearSearchTerm")

            viewModel.searchJob?.cancel()
            viewModel._isLoading.value = false
            viewModel.searchQueryHolder.setQuery("")
            viewModel._searchResults.value = emptyList()
        } else if (term.length > 2) {
            Timber.d("searching: $term - lang: ${viewModel.cultureModel.currentLanguageInfo()}")
            viewModel.loadSearchResults(query = term)
        }
    }
}
