/*
 * Builds the lazy list body for the country screen: for each league of the state, a sticky header
 * keyed by league id followed by that league's events, then one trailing spacer item sized to the
 * bottom insets. Event clicks go through CountryEventHandler kind 0, which wraps them as screen
 * events for onSelected.
 */
package app.ui.actions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.eventlist.EventLazyList
import app.eventlist.ShowConfiguration
import app.events.ScreenEvent

class LeagueListContent(
    private val section: CountryScreenState,
    private val listState: WindowInsets,
    private val onSelected: (ScreenEvent) -> Unit
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        // A null league list yields only the trailing spacer item.
        section.countryLeagues?.forEach { league ->
            val key = league.id

            // Lazy list keys must be unique, so two leagues with the same id would make the list
            // reject the repeated key.
            scope.stickyHeader(key = key) { index ->
                LeagueHeaderContent(league, listState)(this, index)
            }

            scope.EventLazyList(
                itemModifier = Modifier.fillMaxWidth(),
                events = league.events,
                onEvent = CountryEventHandler(0, onSelected)::invoke,
                showConfiguration = ShowConfiguration(showSportIcon = false, showLeague = false, showDividerAtLastItem = false),
                windowInsets = listState.only(WindowInsetsSides.Horizontal)
            )
        }

        // Added after all leagues so the list always ends with room for the bottom insets.
        scope.item {
            CountryItemContent(listState)(this)
        }
    }
}
