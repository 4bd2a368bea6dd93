/*
 * Keeps WebViews under string keys: attach registers one, find returns it or null, and load
 * reports a Boolean to its listener.
 */
package app.contract

import android.webkit.WebView

interface WebViewCache {
    fun interface WebViewCacheListener {
        fun onResult(value: Boolean)
    }

    fun attach(webView: WebView, key: String)

    fun load(key: String, callback: WebViewCacheListener)
    fun remove(key: String)
    fun clear()
    fun find(key: String): WebView?
}
