package com.belmenix.app.ui.fragments

import android.webkit.WebView
import android.webkit.WebViewClient
import com.belmenix.app.interfaces.FrameworkInteractor

/**
 * Opens the URLs of windows created by the web content in a WebView activity instead of loading them here.
 *
 * @property fragment The fragment hosting this WebView.
 *
 */
class WebViewUrlLoader(private val fragment: WebFragment): WebViewClient() {
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        fragment.openWebViewActivity(url = url)
        // Returning true keeps this WebView from loading the URL itself; every URL goes to the
        // separate activity instead.
        return true
    }
}
