/*
 * Packs three single-argument callbacks into one class, chosen by an integer kind: one shows a
 * trust item's HTML in a text view, one fills in navigation options, and one reports a web view's
 * disposal. Each branch casts payload and argument to the types it expects, so a mismatched pair
 * throws ClassCastException.
 */
package app.settings.sections

import android.webkit.WebView

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

import com.belmenix.app.entities.domain.TrustItem

import app.events.WebEvent
import app.webview.WebStateHolder
import app.webview.WebViewEvent
import app.views.HtmlTextView

class ItemBinderLambda(
    private val kind: Int,
    private val payload: Any
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val item = payload as TrustItem
                val view = value as HtmlTextView
                view.text = item.textHtml.toSpanned()
            }
            1 -> {
                // Navigate back to the graph's start destination as a single top entry
                val navController = payload as NavController
                val builder = value as NavOptionsBuilder
                // Saving state here and restoring it below lets a destination that was left come
                // back with its previous state.
                builder.popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                builder.launchSingleTop = true
                builder.restoreState = true
            }
            else -> {
                // Every kind other than 0 or 1 lands here and sends a disposal event keyed by the
                // view's id.
                val stateHolder = payload as WebStateHolder
                val view = value as WebView
                stateHolder.onEvent(WebEvent.OnWebAction(WebViewEvent.OnWebViewDisposed(view.id)))
            }
        }
    }
}
