package app.ui.slots

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.scrollstate.NavigationEvent
import app.viewmodels.SlotsViewModel

@Composable
fun SlotsScreen(
    state: SlotsViewModel.SlotsScreenState,
    modifier: Modifier?,
    onBack: (NavigationEvent) -> Unit,
    onEvent: OnNavigationEvent,
    onClick: OnClickEventListener,
    contentPadding: WindowInsets = WindowInsets.systemBars,
) {
    // Handle error
    val error = state.error
    // Handle back navigation
    BackHandler(onBack = { onBack(NavigationEvent.Back) })
    // Keeps the newest onEvent reachable, so the effect below does not restart when only the
    // callback changes.
    val currentOnEvent = rememberUpdatedState(onEvent)

    // Forward the pending side effect to the latest event handler
    LaunchedEffect(state.sideEffect) {
        // A null side effect sends nothing. An equal value arriving again does not re-run the
        // effect, since its key is unchanged.
        state.sideEffect?.let { event ->
            currentOnEvent.value.invoke(event)
        }
    }

    BaseScreen(
        error = error,
        isLoading = state.webViewState.loading,
        onBack = { onBack(NavigationEvent.Back) },
        modifier = modifier,
        contentPadding = contentPadding
    ) {
        val contentDescription = getErrorMessage(CasinoRoute.Casino)
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The weight gives the web view all the height left over after the nav button row.
            WebViewContent(
                loadingEventHandler = { event, _ -> onClick(event) },
                webViewClientEventHandler = { event -> onClick(event) },
                onClickListener = onClick,
                onEvent = onBack,
                modifier = Modifier.fillMaxWidth().weight(1f),
                webViewState = state.webViewState,
                contentDescription = contentDescription
            )
            // Nav buttons
            if (state.webViewState.navButtonState.buttonRowVisible) {
                // Only the horizontal and bottom insets are applied, since this row ends up at the
                // bottom of the column.
                NavButtons(
                    navButtonState = state.webViewState.navButtonState,
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = contentPadding.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom),
                )
            }
        }
    }
}
