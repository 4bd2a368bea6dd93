package app.ui.prematches

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.eventlist.ShowConfiguration
import app.events.ViewEvent
import app.scrollstate.LifecycleEffect
import app.scrollstate.NavigationEvent
import app.ui.ErrorScaffold
import app.viewmodels.EventListState

@Composable
public fun PreMatchesScreen(
    state: EventListState,
    modifier: Modifier,
    showConfiguration: ShowConfiguration? = ShowConfiguration(),
    onViewEvent: (ViewEvent) -> Unit,
    onNavigation: (NavigationEvent) -> Unit,
    contentPadding: WindowInsets = WindowInsets.systemBars,
) {
    // Holding the latest callback lets the effect below use it without restarting when a new
    // lambda is passed in.
    val onNavigationState = rememberUpdatedState(newValue = onNavigation)

    // Keyed on onViewEvent, so the pause callback only changes when the handler does.
    LifecycleEffect(onPause = remember(onViewEvent) { { onViewEvent(ViewEvent.Pause) } },)

    // Runs again only when navigationEvent changes. A null event dispatches nothing.
    LaunchedEffect(key1 = state.navigationEvent, block = {
       state.navigationEvent?.let(block = {
           onNavigationState.value(it)
       })
    })

    return ErrorScaffold(
        viewModel = remember(onViewEvent) { { onViewEvent(it) } },
        windowInsets = contentPadding,
        error = state.error,
        isLoading = state.isLoading,
        modifier = modifier
    ) {
        EventListScreen(
            state = state,
            onBack = onViewEvent,
            contentPadding = contentPadding,
            viewModel = showConfiguration
        )
    }
}
