/*
 * Draws an occupation picker: a search field on top, a scrollable list with one header per map
 * key, and a fixed block of sticky occupations beneath it. OccupationScreenContent hands the
 * ScreenState and a content lambda to BaseScreen; that lambda takes an OccupationScreenState and
 * passes its fields to OccupationScreen. Edits to the search text go out as
 * ScreenAction.OnSearchQueryChanged through onEvent. A tap on any row, listed or sticky, calls
 * onOccupationClick with that occupation's id. The window insets are split up: the search bar
 * takes the top and sides, rows take the sides, and a spacer takes the bottom.
 */
package app.ui.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.analytics.ColorTokens
import app.ui.AppTextField
import app.ui.ContentForLoadState as BaseScreen
import app.compose.screen.ScreenState
import app.events.ViewEventHandler
import app.ui.theme.DimensionsProvider

import com.belmenix.app.entities.domain.OccupationId
import com.belmenix.app.entities.domain.OccupationInfo

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

@Composable
@Suppress("LongParameterList")
fun OccupationScreen(
    searchQuery: String,
    occupations: ImmutableMap<Char, ImmutableList<OccupationInfo>>,
    stickyOccupations: ImmutableList<OccupationInfo>,
    onOccupationClick: (OccupationId) -> Unit,
    onEvent: (ScreenAction) -> Unit,
    insets: WindowInsets,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // SearchBar adds its own fillMaxWidth and spacingSmall padding after this chain, so the
        // spacing stacks: with a spacingSmall of 8dp the bar's bottom gap is 16dp, and each side
        // gets 8dp, then the inset, then 8dp.
        SearchBar(
            query = searchQuery,
            onQueryChange = { query -> onEvent(ScreenAction.OnSearchQueryChanged(query)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = DimensionsProvider.current.spacingSmall)
                .padding(horizontal = DimensionsProvider.current.spacingSmall)
                .windowInsetsPadding(insets.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top))
        )

        // A weight with fill = false lets the list shrink to its content, while the divider and
        // sticky rows, measured first as unweighted children, keep their space below it.
        LazyColumn(
            modifier = Modifier.weight(1f, fill = false)
        ) {

            // Sections follow the map's iteration order, and each key becomes one header item
            // followed by its occupations.
            occupations.forEach { (char, list) ->


                item {
                    SectionHeader(
                        text = char.toString(),
                        insets = insets.only(WindowInsetsSides.Horizontal)
                    )
                }


                itemsIndexed(list) { index, occupation ->
                    OccupationItem(
                        occupation = occupation,
                        insets = insets,
                        onClick = onOccupationClick
                    )
                    // Dividers go only between rows of a section: a list of three gets dividers
                    // after indexes 0 and 1, since the next header starts with its own divider.
                    if (index != list.lastIndex) {
                        HorizontalDivider(color = ColorTokens.divider)
                    }
                }
            }
        }

        HorizontalDivider(color = ColorTokens.divider)

        // Sticky rows sit outside the LazyColumn, so they stay in place while the list scrolls.
        stickyOccupations.forEachIndexed { index, occupation ->
            Column(modifier = Modifier.background(ColorTokens.sectionBackground)) {
                OccupationItem(
                    occupation = occupation,
                    insets = insets,
                    onClick = onOccupationClick
                )
                HorizontalDivider(color = ColorTokens.divider)

                // The bottom inset is added once, after the last sticky row; with no sticky
                // occupations, no bottom spacer is drawn.
                if (index == stickyOccupations.lastIndex) {
                    Spacer(modifier = Modifier.windowInsetsBottomHeight(insets))
                }
            }
        }
    }
}

@Composable
fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier
) {
    AppTextField(
        query,
        onQueryChange,
        modifier
            .fillMaxWidth()
            .padding(DimensionsProvider.current.spacingSmall),
        false,
        {
            Icon(Icons.Default.Search, contentDescription = null)
        },
        {
            // The clear button shows only for a non-empty query and sends an empty string through
            // onQueryChange, which OccupationScreen turns into OnSearchQueryChanged with an empty
            // query.
            if (query.isNotEmpty()) {
                IconButton(onClick = { onQueryChange("") }) {
                    Icon(Icons.Default.Clear, contentDescription = null)
                }
            }
        },
        null,
        null,
        null,
        true,
        0,
        null
    )
}

@Composable
private fun SectionHeader(
    text: String,
    insets: WindowInsets,
    modifier: Modifier = Modifier
) {
    // The section background, with a divider above and below the letter, sets each header apart
    // from the rows; only horizontal insets reach the text.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorTokens.sectionBackground)
    ) {
        HorizontalDivider(color = ColorTokens.divider)
        Text(
            text = text,
            modifier = Modifier
                .padding(
                    horizontal = DimensionsProvider.current.spacingMedium,
                    vertical = DimensionsProvider.current.spacingSmall
                )
                .windowInsetsPadding(insets)
        )
        HorizontalDivider(color = ColorTokens.divider)
    }
}

@Composable
fun OccupationItem(
    occupation: OccupationInfo,
    insets: WindowInsets,
    onClick: (OccupationId) -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before the padding, so the whole padded row responds to a tap with the
    // occupation's id, and that row is at least the minimum interactive size of 48dp.
    Text(
        text = occupation.name,
        modifier = modifier
            .clickable { onClick(occupation.id) }
            .minimumInteractiveComponentSize()
            .fillMaxWidth()
            .padding(
                horizontal = DimensionsProvider.current.spacingMedium,
                vertical = DimensionsProvider.current.spacingSmall
            )
            .windowInsetsPadding(insets.only(WindowInsetsSides.Horizontal))
    )
}

@Composable
@Suppress("LongMethod")
fun OccupationScreenContent(
    state: ScreenState,
    onViewEvent: ViewEventHandler,
    onOccupationClick: (OccupationId) -> Unit,
    modifier: Modifier = Modifier,
    insets: WindowInsets = WindowInsets.safeDrawing,
) {
    // The state's own events and the screen's ScreenAction events both go to the same onViewEvent
    // handler; insets default to safeDrawing and are shared with BaseScreen.
    BaseScreen(
        state,
        { onViewEvent.onEvent(it) },
        insets,
        modifier
    ) { screenState: OccupationScreenState ->
        OccupationScreen(
            searchQuery = screenState.searchQuery,
            occupations = screenState.occupations,
            stickyOccupations = screenState.stickyOccupations,
            onOccupationClick = onOccupationClick,
            onEvent = { onViewEvent.onEvent(it) },
            insets = insets
        )
    }
}
