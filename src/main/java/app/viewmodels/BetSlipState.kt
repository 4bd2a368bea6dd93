/*
 * Holds the bet slip screen's state: web view state, optional balance text, a pending navigation
 * event and an optional error.
 */
package app.viewmodels

import app.error.ui.UiError as NoticeVisuals
import app.scrollstate.NavigationEvent
import app.webview.WebViewState

data class BetSlipState(
    val webViewState: WebViewState,
    val balance: String?,
    val sideEffect: NavigationEvent?,
    val error: NoticeVisuals?,
) {
}
