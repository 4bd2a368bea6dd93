/*
 * Turns a WebView and a Boolean into OnWebViewCreated with the view's id, then hands it to the
 * callback.
 */
package app.betslip.ui

import android.webkit.WebView
import app.webview.WebViewEvent

class WebViewClickLambda(val function: (Any?) -> Unit) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        function(WebViewEvent.OnWebViewCreated((p1 as WebView).id, p2 as Boolean))
        return Unit
    }
}
