/*
 * Builds the pre-match lazy list content as a function object, so it can be remembered and handed
 * to LazyColumn as its content lambda. Each invocation adds the event rows first. It then adds an
 * odds-boost item only when boosts exist, and last a spacer sized by the bottom inset. Event
 * clicks are wrapped in EventListEvent before they reach the single onEventClick callback.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.ui.prematches

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.MutableWindowInsets as InsetsManager
import app.eventlist.EventLazyList
import app.eventlist.ShowConfiguration
import app.viewmodels.PreMatchesBaseViewModel.PreMatchesScreenState
import com.belmenix.app.ui.compose.common.ScrollPosition

/**
 * The instance itself is the content lambda. Whether a new one is built is decided by the remember
 * keys in EventListScreen.
 */
internal class EventListContent(
    private val state: PreMatchesScreenState,
    private val scrollState: ShowConfiguration,
    private val contentPadding: WindowInsets,
    private val insetsManager: InsetsManager,
    private val onEventClick: (EventListEvent) -> Unit,
    private val onScrollPositionChanged: (ScrollPosition) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.EventLazyList(
            itemModifier = Modifier.fillMaxWidth(),
            events = state.preMatches,
            onEvent = { onEventClick(EventListEvent.WrappedEventListEvent(it)) },
            key = PreMatchEventLabel,
            showConfiguration = scrollState,
            windowInsets = contentPadding.only(WindowInsetsSides.Horizontal).union(insetsManager.insets),
        )
        if (state.oddsBoosts.isNotEmpty()) {
            scope.item {
                EventListItemContent(
                    state = state,
                    contentPadding = contentPadding,
                    onEventClick = onEventClick,
                    onScrollPositionChanged = onScrollPositionChanged,
                )
            }
        }
        // The spacer is added on every invocation, even when there are no events, so it is always
        // the last item.
        scope.item {
            SpacerItem(contentPadding = contentPadding)
        }
    }
}
