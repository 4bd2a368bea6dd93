package app.webview

import app.error.ui.NoticeVisuals
import app.scrollstate.NavigationEvent

/**
 * webViewState is required, while error and sideEffect may be null.
 */
internal data class WebScreenState(
    val webViewState: WebViewState,

    val error: NoticeVisuals?,

    val sideEffect: NavigationEvent?,
)
