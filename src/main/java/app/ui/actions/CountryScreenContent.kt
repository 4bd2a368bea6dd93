/*
 * Lays out the country screen as a full-size column: a header block with the title and an optional
 * sport selector, then a lazy list of leagues that takes the remaining height. The header block is
 * padded by the header inset sides, while the list gets the same insets and applies them per row
 * through LeagueListContent. The one onSportSelected callback is handed both to the selector's
 * handler and to the list, so sport changes and event clicks share a single ScreenEvent path.
 */
package app.ui.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import kotlinx.collections.immutable.toImmutableMap
import app.analytics.BasicColors
import app.betting.ui.SportSelector
import app.events.ScreenEvent
import app.insets.titleInsetSides as headerInsetSides
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens
import androidx.compose.foundation.layout.ColumnScope

class CountryScreenContent(
        private val section: CountryScreenState,
        private val listState: WindowInsets,
        private val onSportSelected: (ScreenEvent) -> Unit
) {
        @Composable
        operator fun invoke(
        scope: ColumnScope
        ) {
        Column(
                modifier = Modifier.fillMaxSize()
        ) {
            // Only this header block is padded by the header inset sides; the list below receives
            // the insets separately and applies them to its own rows.
            Column(
                    modifier = Modifier.windowInsetsPadding(listState.only(headerInsetSides())),
            ) {
                // Dimensions come from the composition local, so header spacing follows whichever
                // provider encloses this screen.
                val dimens = LocalAppDimens.current
                Text(
                        text = section.title,
                        modifier = Modifier.padding(horizontal = dimens.horizontalPadding, vertical = dimens.verticalPadding),
                        style = MaterialTheme.typography.headlineSmall
                )

                val sportFilter = section.filterBySport
                // Without a sport filter the selector is left out entirely and the header is just
                // the title.
                if (sportFilter != null) {
                    // Selection is disabled while the state is loading, and the highlighted sport
                    // is taken from the filter's selectedSportId on each composition.
                    SportSelector(
                            sports = sportFilter.sports.toImmutableMap(),
                            onSelectionChange = SportSelectionHandler(0, onSportSelected)::invoke,
                            modifier = Modifier
                                    .fillMaxWidth()
                                    .background(BasicColors.White, RectangleShape)
                                    .padding(horizontal = dimens.horizontalPadding)
                                    .padding(bottom = dimens.horizontalPadding),
                            enabled = !section.isLoading,
                            selectedId = sportFilter.selectedSportId
                    )
                }
            }

            // LeagueListContent implements (LazyListScope) -> Unit, so the object itself serves as
            // the list's content lambda.
            LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    content = LeagueListContent(section, listState, onSportSelected)
            )
        }
    }
}
