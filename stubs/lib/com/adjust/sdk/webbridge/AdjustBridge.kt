// Stand-in for adjust-android-webbridge (com.adjust.sdk.webbridge, not served): the bridge that lets
// a web page's Adjust calls reach the app's Adjust SDK. It registers nothing in the WebView here.
package com.adjust.sdk.webbridge

import android.app.Application
import android.webkit.WebView

object AdjustBridge {
    class AdjustBridgeInstance internal constructor(val application: Application, val webView: WebView)

    private var instance: AdjustBridgeInstance? = null

    @JvmStatic
    fun registerAndGetInstance(application: Application, webView: WebView): AdjustBridgeInstance =
        AdjustBridgeInstance(application, webView).also { instance = it }

    @JvmStatic
    fun unregister() {
        instance = null
    }
}
