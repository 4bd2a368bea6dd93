/*
 * Caches WebViews by string key and destroys all of them whenever authentication changes. attach
 * stores a WebView with a no-op listener and starts the session observer on the first attach. load
 * swaps in a caller's listener, but only for an entry that already exists. remove and clear
 * destroy each WebView they drop from the map.
 */
package app.models

import android.webkit.WebView
import app.contract.SessionModel
import app.contract.WebViewCache
import app.contract.WebViewCacheKey
import app.session.authenticationChanges
import app.webcookie.AppLogger
import app.util.AuthenticationChangeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Note: no thread safety
 */
class WebViewCacheModelImpl(
    coroutineScope: CoroutineScope,
    sessionModel: SessionModel,
) : WebViewCache {

    private val webViews = hashMapOf<WebViewCacheKey, CachedWebView>()

    /**
     * LAZY so the collector runs only after something has been attached. Calling start() on a job
     * that has already started does nothing, so repeated attach calls launch no extra collectors.
     */
    private val sessionObserverJob: Job = coroutineScope.launch(start = CoroutineStart.LAZY) {
        sessionModel.events
            .authenticationChanges()
            .collect(AuthenticationChangeListener {
                clear()
            })
    }

    override fun attach(webView: WebView, key: String) {
        val cacheKey = WebViewCacheKey(key)

        webViews[cacheKey] = CachedWebView(
            webView = webView,
            authenticationChangeCallback = WebViewCache.WebViewCacheListener {},
        )

        sessionObserverJob.start()
    }

    override fun load(key: String, callback: WebViewCache.WebViewCacheListener) {
        val cacheKey = WebViewCacheKey(key)
        // Does nothing when the key is absent, so load cannot create an entry without a WebView.
        webViews.computeIfPresent(cacheKey) { _, cached ->
            CachedWebView(
                webView = cached.webView,
                authenticationChangeCallback = callback,
            )
        }
    }

    override fun remove(key: String) {
        webViews.remove(WebViewCacheKey(key))?.webView?.destroy()
    }

    override fun clear() {
        AppLogger.log("clear cached webViews")
        // Destroys every WebView before the map is emptied, because once they are out of the map
        // they can no longer be reached.
        webViews.values.forEach { it.webView.destroy() }
        webViews.clear()
    }

    override fun find(key: String): WebView? {
        return webViews[WebViewCacheKey(key)]?.webView
    }

}
