/*
 * Renders the slots screen as a web view with an optional row of navigation buttons, wrapped in
 * BaseScreen for error and loading display. It holds no state of its own. It reads
 * SlotsScreenState and reports back through callbacks: back presses and BaseScreen clicks go to
 * onBack, web view and bridge events go to onClick, and the pending side effect goes to onEvent.
 */
package app.ui.slots

import androidx.activity.compose.BackHandler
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
import androidx.compose.ui.platform.testTag
import app.contract.toNonEmptyKeyString
import app.events.NavigateBackEvent
import app.events.ViewEvent
import app.nav.routes.BetToggleSource
import app.scrollstate.NavigationEvent
import app.ui.BaseScreen
import app.webview.AppWebView
import app.webview.NavButtonBar
import app.webview.WebViewEvent
import app.viewmodels.SlotsViewModel

@Composable
fun SlotsScreen(
    state: SlotsViewModel.SlotsScreenState,
    modifier: Modifier?,
    onBack: (ViewEvent) -> Unit,
    onEvent: (NavigationEvent) -> Unit,
    onClick: (WebViewEvent) -> Unit,
    contentPadding: WindowInsets = WindowInsets.systemBars,
) {
    // Handle error
    val error = state.error
    // Handle back navigation
    BackHandler(onBack = { onBack(NavigateBackEvent) })
    // Lets the effect below call the newest onEvent after recomposition without restarting,
    // because the effect is keyed only on the side effect.
    val currentOnEvent = rememberUpdatedState(onEvent)

    // Forward the pending side effect to the latest event handler
    LaunchedEffect(state.sideEffect) {
        // Reruns only when sideEffect changes, so a null value emits nothing and an unchanged
        // value is not sent again.
        state.sideEffect?.let { event ->
            currentOnEvent.value.invoke(event)
        }
    }

    // Clicks forward the item's actionEvent to onBack only when it is non-null, and a null
    // modifier falls back to the empty Modifier.
    BaseScreen(
        error = error,
        isLoading = state.webViewState.loading,
        onClick = { shown -> shown.actionEvent?.let(onBack) },
        modifier = modifier ?: Modifier,
        layoutState = contentPadding
    ) {
        val contentDescription = BetToggleSource.Casino.toNonEmptyKeyString()
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The loading and ready callbacks become WebViewEvent values carrying the view's id,
            // and weight(1f) gives the web view the column height left over by the button bar.
            AppWebView(
                onWebViewLoading = { view, restored -> onClick(WebViewEvent.OnWebViewCreated(view.id, restored)) },
                onWebViewReady = { view -> onClick(WebViewEvent.OnWebViewDisposed(view.id)) },
                onBridgeEvent = onClick,
                onViewEvent = onBack,
                modifier = Modifier.fillMaxWidth().weight(1f).testTag(contentDescription),
                webViewState = state.webViewState,
            )
            // Nav buttons
            if (state.webViewState.navButtonState.buttonRowVisible) {
                // Composed only while buttonRowVisible is true, and given only the horizontal and
                // bottom sides of contentPadding.
                NavButtonBar(
                    navButtonState = state.webViewState.navButtonState,
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = contentPadding.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom),
                )
            }
        }
    }
}
