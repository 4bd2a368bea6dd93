package app.webview

import android.os.Bundle
import android.webkit.WebViewClient
import app.events.WebEvent

/**
 * What the web view shows, as WebStateHolder builds it: the command to run next (the head of its
 * queue), the saved view state to restore, loading and the nav buttons, the page's JavaScript bridge
 * and the client whose page events the holder collects.
 */
data class WebViewState(
    val webViewCommand: WebViewCommand?,
    val instanceState: Bundle?,
    val isGame: Boolean,
    val loading: Boolean,
    val navButtonState: NavButtonState,
    val javascriptBridge: WebEventBridge,
    val onEvent: (WebEvent) -> Unit,
    val webViewClientLocator: () -> WebViewClient,
)
