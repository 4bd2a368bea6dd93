/*
 * Pairs a WebView with the WebViewCache listener kept alongside it.
 */
package app.models

import android.webkit.WebView
import app.contract.WebViewCache

data class CachedWebView(
    val webView: WebView,
    val authenticationChangeCallback: WebViewCache.WebViewCacheListener,
)
