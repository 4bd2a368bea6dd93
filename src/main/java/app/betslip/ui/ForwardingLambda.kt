/*
 * Adapts a one-argument callback by kind: kind 0 reports a WebView's disposal to a plain callback,
 * and any other kind wraps a WebViewEvent for a WebStateHolder.
 */
package app.betslip.ui

import android.webkit.WebView
import app.events.WebEvent as NavFeature
import app.webview.WebStateHolder
import app.webview.WebViewEvent

class ForwardingLambda(private val kind: Int, val target: Any) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Casts follow kind, so a mismatched target or argument throws ClassCastException.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as (Any?) -> Unit
                function(WebViewEvent.OnWebViewDisposed((p1 as WebView).id))
                return Unit
            }
            else -> {
                val holder = target as WebStateHolder
                holder.onEvent(NavFeature.OnWebAction(p1 as WebViewEvent))
                return Unit
            }
        }
    }
}
