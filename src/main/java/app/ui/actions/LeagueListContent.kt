package app.ui.actions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

class LeagueListContent(
    private val section: CountryScreenState,
    private val listState: WindowInsets,
    private val onSelected: (ScreenEvent) -> Unit
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        // A null league list shows no leagues, but the trailing spacer item is still added.
        section.countryLeagues?.forEach { league ->
            val key = league.leagueId

            // League ID is the item key, so IDs must be unique in the list; duplicate keys make
            // the lazy list throw.
            scope.stickyHeader(key = key) { index ->
                LeagueHeaderContent(league, listState)(this, index)
            }

            EventLazyListWithDefaults(
                scope = scope,
                modifier = Modifier.fillMaxWidth(),
                events = league.events,
                onEventClick = CountryEventHandler(0, onSelected),
                onItemSelected = EventListCallback(1),
                configuration = ShowConfiguration(8, false, false),
                windowInsets = listState.only(WindowInsetsSides.Horizontal)
            )
        }

        // Added last so the bottom inset spacer always follows every league.
        scope.item {
            CountryItemContent(listState)(this)
        }
    }
}
