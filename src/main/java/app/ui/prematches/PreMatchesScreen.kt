/*
 * Renders the pre-matches event list from a screen state and sends user actions and navigation
 * back to the caller's callbacks. Each resume sends a reload event. A non-null side effect is
 * passed to onNavigation. BaseScreen shows the error and loading states and wraps EventListScreen,
 * whose events and scroll changes are wrapped into ViewEvents before reaching onViewEvent.
 */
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
import app.events.OddsBoostScrollPositionEvent
import app.events.PreMatchesScreenEventWrapper
import app.events.ReloadDataOnScreenResume
import app.ui.BaseScreen
import app.viewmodels.PreMatchesBaseViewModel.PreMatchesScreenState

@Composable
public fun PreMatchesScreen(
    state: PreMatchesScreenState,
    modifier: Modifier,
    showConfiguration: ShowConfiguration? = ShowConfiguration(),
    onViewEvent: (ViewEvent) -> Unit,
    onNavigation: (NavigationEvent) -> Unit,
    contentPadding: WindowInsets = WindowInsets.systemBars,
) {
    // The LaunchedEffect below restarts only when sideEffect changes, so it reads this holder to
    // call the newest onNavigation and not the one captured when it started.
    val onNavigationState = rememberUpdatedState(newValue = onNavigation)

    // Keyed on onViewEvent; each resume (re)loads the matches.
    LifecycleEffect(onResume = remember(onViewEvent) { { onViewEvent(ReloadDataOnScreenResume) } },)

    // Runs again only when the side effect changes. A null event dispatches nothing.
    LaunchedEffect(key1 = state.sideEffect, block = {
       state.sideEffect?.let(block = {
           onNavigationState.value(it)
       })
    })

    // An error click dispatches only when the error carries an actionEvent. Each lambda is
    // remembered on onViewEvent, so it stays the same object across recompositions.
    return BaseScreen(
        onClick = remember(onViewEvent) { { error -> error.actionEvent?.let(onViewEvent) } },
        layoutState = contentPadding,
        error = state.uiError,
        isLoading = state.isLoading,
        modifier = modifier
    ) {
        // A null showConfiguration is replaced by a default one before being passed as
        // scrollState.
        EventListScreen(
            state = state,
            onEvent = remember(onViewEvent) { { onViewEvent(PreMatchesScreenEventWrapper(it)) } },
            onScrollPositionChanged = remember(onViewEvent) { { onViewEvent(OddsBoostScrollPositionEvent(it)) } },
            contentPadding = contentPadding,
            scrollState = showConfiguration ?: ShowConfiguration(),
        )
    }
}
