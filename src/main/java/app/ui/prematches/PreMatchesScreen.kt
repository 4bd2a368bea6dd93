package app.ui.prematches

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.compose.letters.CompiledScreens
import app.eventlist.ShowConfiguration
import app.events.ViewEvent
import app.events.PreMatchesScreenEventWrapper
import app.events.ReloadDataOnScreenResume
import app.scrollstate.LifecycleEffect
import app.scrollstate.NavigationEvent
import app.ui.BaseScreen as ErrorScaffold
import app.viewmodels.PreMatchesBaseViewModel.PreMatchesScreenState as EventListState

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
    LifecycleEffect(onResume = remember(onViewEvent) { { onViewEvent(ReloadDataOnScreenResume) } },)

    // Runs again only when navigationEvent changes. A null event dispatches nothing.
    LaunchedEffect(key1 = state.sideEffect, block = {
       state.sideEffect?.let(block = {
           onNavigationState.value(it)
       })
    })

    return ErrorScaffold(
        onClick = remember(onViewEvent) { { it.actionEvent?.let(onViewEvent) } },
        layoutState = contentPadding,
        error = state.uiError,
        isLoading = state.isLoading,
        modifier = modifier
    ) {
        EventListScreen(
            state = state,
            onEvent = { onViewEvent(PreMatchesScreenEventWrapper(it)) },
            contentPadding = contentPadding,
            scrollState = showConfiguration ?: ShowConfiguration()
        )
    }
}

/** PreMatchesScreen in compiled form, as the hand-compiled destinations call it (composer, $changed, $default). */
@JvmName("PreMatchesScreenCompiled")
fun PreMatchesScreen(
    state: EventListState, modifier: Modifier, showConfiguration: ShowConfiguration?, onViewEvent: (ViewEvent) -> Unit,
    onNavigation: (NavigationEvent) -> Unit, contentPadding: WindowInsets?, composer: Composer, changed: Int, default: Int,
) = CompiledScreens.preMatchesScreen(state, modifier, showConfiguration, onViewEvent, onNavigation, contentPadding, composer, changed, default)
