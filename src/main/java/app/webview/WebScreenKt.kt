@file:JvmName("WebScreenKt")

package app.webview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.error.ui.UiError
import app.events.ViewEvent
import app.scrollstate.NavigationEvent

/**
 * A page of the app's site as a screen: the web view, a loading indicator over it, the error the
 * page reported in its place, and the nav buttons (back, forward, reload) when the page asks for
 * them. The view model's pending navigation goes to [onCommand] once; the web view's events go to
 * [onWebEvent]; the screen's own events (an error's button) to [onViewEvent].
 */
@Composable
fun WebScreen(
    state: WebScreenState,
    modifier: Modifier,
    screenName: String,
    onCommand: (NavigationEvent) -> Unit,
    onViewEvent: (ViewEvent) -> Unit,
    onWebEvent: (WebViewEvent) -> Unit,
    windowInsets: WindowInsets? = null,
    applyNavigationBarsInsets: Boolean = false,
) {
    val currentOnCommand = rememberUpdatedState(onCommand)
    LaunchedEffect(state.sideEffect) {
        state.sideEffect?.let { currentOnCommand.value(it) }
    }
    var screenModifier = modifier.testTag(screenName)
    windowInsets?.let { screenModifier = screenModifier.windowInsetsPadding(it) }
    if (applyNavigationBarsInsets) screenModifier = screenModifier.windowInsetsPadding(WindowInsets.navigationBars)
    Column(screenModifier) {
        Box(Modifier.fillMaxWidth().weight(1f)) {
            AppWebView(
                webViewState = state.webViewState,
                modifier = Modifier.fillMaxSize(),
                onWebViewLoading = { view, restored -> onWebEvent(WebViewEvent.OnWebViewCreated(view.id, restored)) },
                onWebViewReady = { view -> onWebEvent(WebViewEvent.OnWebViewDisposed(view.id)) },
                onBridgeEvent = onWebEvent,
                onViewEvent = onViewEvent,
            )
            if (state.webViewState.loading) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
            state.error?.let { error -> WebScreenError(error, onViewEvent, Modifier.fillMaxSize()) }
        }
        val navButtonState = state.webViewState.navButtonState
        if (navButtonState.buttonRowVisible) {
            NavButtonBar(navButtonState, Modifier.fillMaxWidth(), onWebEvent, WindowInsets(0))
        }
    }
}

/** The error in place of the page; its button sends the error's event. */
@Composable
private fun WebScreenError(error: UiError, onViewEvent: (ViewEvent) -> Unit, modifier: Modifier) {
    Column(modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        when (error) {
            is UiError.UiErrorMessage -> {
                Text(error.title)
                Text(error.description)
                val event = error.actionEvent
                if (error.hasButton && event != null) {
                    Button(onClick = { onViewEvent(event) }) { Text(error.buttonActionTitle) }
                }
            }
            UiError.UiErrorMaintenance -> Text("Maintenance")
        }
    }
}
