/*
 * Holds the web view state plus an optional error and an optional navigation side effect.
 */
package app.webview

import app.error.ui.UiError
import app.scrollstate.NavigationEvent

data class WebScreenState(
    val webViewState: WebViewState,

    val error: UiError?,

    val sideEffect: NavigationEvent?,
)
