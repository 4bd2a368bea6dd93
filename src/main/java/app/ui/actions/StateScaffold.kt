@file:JvmName("StateScaffold")

package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.events.ViewEvent
import app.scrollstate.LifecycleEffect
import app.scrollstate.NavigationEvent
import app.ui.BaseScreen

/**
 * The country screen (ScreenContent is its restart lambda): the screen frame with the state's error
 * and loading, around the country's title, sport selector and league lists. Each resume reloads;
 * a side effect navigates once through [onAction].
 */
@Composable
fun renderState(
    state: CountryScreenState,
    modifier: Modifier,
    onEvent: (ViewEvent) -> Unit,
    onAction: (NavigationEvent) -> Unit,
    windowInsets: WindowInsets,
) {
    // The latest onAction, so the effect navigates with it without restarting.
    val onNavigation = remember { mutableStateOf(onAction) }.apply { value = onAction }
    LifecycleEffect(onResume = EventDispatcher(0, onEvent)::invoke)
    LaunchedEffect(state.sideEffect) { CountryNavigationEffect(state, onNavigation)() }
    BaseScreen(
        onClick = CountryCallbackAdapter(0, onEvent),
        layoutState = windowInsets,
        modifier = modifier,
        error = state.uiError,
        isLoading = state.isLoading,
    ) {
        Column { CountryScreenContent(state, windowInsets, onEvent)(this) }
    }
}
