package app.ui.prematches

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.eventlist.ShowConfiguration as EventListState
import app.eventlist.eventList
import app.functional.InsetsManager
import app.viewmodels.PreMatchesBaseViewModel.PreMatchesScreenState

/**
 * The list content is a class instance so the screen can remember it and pass it to LazyColumn as
 * its content.
 */
internal class EventListContent(
    private val state: PreMatchesScreenState,
    private val scrollState: EventListState,
    private val contentPadding: WindowInsets,
    private val insetsManager: InsetsManager,
    private val onEventClick: (EventListEvent) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Events are padded by the horizontal insets plus the insets manager's insets.
        scope.eventList(
            Modifier.fillMaxWidth(),
            state.preMatches,
            { onEventClick(EventListEvent.WrappedEventListEvent(it)) },
            false,
            PreMatchEventLabel,
            false,
            null,
            scrollState,
            contentPadding.only(WindowInsetsSides.Horizontal).union(insetsManager.insets),
        )
        // The odds-boost row comes after the events, and only when there are boosts.
        if (state.oddsBoosts.isNotEmpty()) {
            scope.item {
                EventListItemContent(
                    state = state,
                    contentPadding = contentPadding,
                    onEventClick = onEventClick,
                )
            }
        }
        // The bottom spacer is always last, so the final item can scroll clear of the bottom
        // inset.
        scope.item {
            SpacerItem(contentPadding = contentPadding)
        }
    }
}
