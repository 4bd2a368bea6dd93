/*
 * Shows search results as a lazy list and, when the list is empty, a centred title and description
 * chosen by loading state and query length. SearchScreen reads the search state, forwards any
 * pending side effect once per distinct value, and wraps the content in ErrorScaffold, which
 * receives the current UiError. The same windowInsets value feeds the scaffold, each row's key,
 * the trailing spacer and the empty-state padding. Clicks on results and error actions both go to
 * the onBack callback, while side effects go to onViewEvent.
 */
package app.search2

import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.analytics.ThemeColors
import app.scrollstate.NavigationEvent as SideEffect
import app.error.ui.UiError
import app.events.SearchEvent
import app.events.ViewEvent
import app.search.ui.SearchResultItem as SearchResultItems
import app.ui.BaseScreen as ErrorScaffold
import app.ui.theme.DimensionsProvider
import app.viewmodels.SearchViewModel
import app.compose.content.j6_2
import com.belmenix.app.R
import e0.g4_2
import e0.h2_2
import e0.l4_2
import e0.o4_2
import androidx.compose.runtime.currentComposer

@Composable
fun SearchScreenContent(
    state: SearchViewModel.SearchScreenState,
    onViewEvent: (ViewEvent) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier
) {

    Box(
        modifier = modifier
    ) {
        // Read once per composition, so the empty check below and the list use the same snapshot
        // of the state.
        val searchResults = state.searchResults
        val searchQuery = state.searchQuery
        LazyColumn(
            modifier = Modifier.fillMaxWidth()
        ) {
            // After each result row, j6_2.a is also called with horizontally padded modifiers and
            // ThemeColors.themeColor14.
            itemsIndexed(state.searchResults) { index, searchResult ->
                val activity = LocalActivity.current
                val modifier2 = Modifier.fillMaxWidth()
                // The callback is rebuilt only when the activity, the event sink or the result
                // changes, so unchanged rows keep the same lambda instance across recompositions.
                val onResultClick = remember(
                    activity, onViewEvent, searchResult
                ) {
                    {
                        // Elrejti a billentyűzetet, majd továbbítja a kattintást
                        activity?.currentFocus?.let { view ->
                            val service = activity.getSystemService(
                                InputMethodManager::class.java
                            )
                            // The keyboard is hidden before the click event is sent. If nothing
                            // has focus, no hide call is made, but the click is still forwarded.
                            service?.hideSoftInputFromWindow(
                                view.windowToken, 0
                            )
                        }
                        onViewEvent(SearchEvent.OnSearchResultClicked(searchResult))
                    }
                }
                // Built from the shared windowInsets and passed to SearchResultItems as its fourth
                // argument.
                val key = h2_2(l4_2.f, windowInsets)
                SearchResultItems(
                    modifier2,
                    searchResult,
                    onResultClick,
                    key
                )
                j6_2.a(
                    Modifier.padding(horizontal = DimensionsProvider.compactDimensions.horizontalPadding),
                    1,
                    ThemeColors.themeColor14, currentComposer, 0, 0
                )
            }
            // Added after the results and emitted even when there are none, so the list always
            // ends with this inset-sized spacer.
            item {
                Spacer(modifier = o4_2.a(windowInsets))
            }
        }
        // The Box draws this column on top of the list, which has no rows at this point.
        if (searchResults.isEmpty()) {
            val title: String
            val description: String
            if (!state.isLoading) {
                // With the query "abc" (length 3), the not-found texts are shown. With null, "" or
                // "ab", the regex texts are shown instead.
                if (searchQuery != null && searchQuery.isNotEmpty() && searchQuery.length >= 3) {
                    title = stringResource(R.string.search_empty_data_set_label_not_found_title)
                    description = stringResource(R.string.search_empty_data_set_label_not_found_desc)
                } else {
                    title = stringResource(R.string.search_empty_data_set_label_regex_title)
                    description = stringResource(R.string.search_empty_data_set_label_regex_desc)
                }
            } else {
                // While loading, the column is still laid out, but both texts are empty strings.
                title = ""
                description = ""
            }
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .windowInsetsPadding(windowInsets)
                    .padding(DimensionsProvider.compactDimensions.horizontalPadding),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleLarge
                )
                Spacer(
                    modifier = Modifier.height(DimensionsProvider.compactDimensions.spacerHeight)
                )
                Text(
                    text = description,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }

}

@Composable
fun SearchScreen(
    state: SearchViewModel.SearchScreenState,
    modifier: Modifier = Modifier,
    onBack: (ViewEvent) -> Unit,
    onViewEvent: (SideEffect) -> Unit,
    windowInsets: WindowInsets = g4_2.a_2.c(currentComposer).l
) {
    // The effect always calls the newest onViewEvent without restarting whenever the caller passes
    // a new lambda.
    val updatedOnViewEvent = rememberUpdatedState(onViewEvent)
    val sideEffect = state.sideEffect
    // The effect reruns only when sideEffect changes by equality, so an equal side effect arriving
    // again is not delivered twice. A null value starts the effect but sends nothing.
    LaunchedEffect(
        sideEffect
    ) {
        state.sideEffect?.let {
            updatedOnViewEvent.value(it)
        }
    }
    val uiError: UiError? = state.uiError
    // Only error messages with a non-null actionEvent reach onBack. Other clicks are ignored and
    // return Unit.
    val menuClickListener = remember(onBack) { { error: UiError.UiErrorMessage -> error.actionEvent?.let(onBack); Unit } }
    ErrorScaffold(
        onClick = menuClickListener,
        layoutState = windowInsets,
        modifier = modifier,
        error = uiError
    ) {
        // Result clicks from the content travel through onBack, not onViewEvent. The caller's
        // modifier is applied to the scaffold, not to the content.
        SearchScreenContent(
            state = state,
            onViewEvent = onBack,
            windowInsets = windowInsets,
            modifier = Modifier
        )
    }

}
