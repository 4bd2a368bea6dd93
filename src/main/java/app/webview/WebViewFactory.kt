/*
 * Supplies the WebView for a Compose AndroidView, reusing one stored in WebViewCache under viewKey
 * or building and configuring a new one. In both cases it attaches the given chrome and navigation
 * clients, a download listener and the cache-load callback, publishes the view through viewState,
 * then calls onViewReady and restores saved state. A cached view is only resumed; settings, the
 * JavaScript bridge and Adjust registration run once, when the view is created.
 */
package app.webview

import android.app.Application
import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.contract.WebViewCache
import app.debug2.isDebugBuild
import com.adjust.sdk.webbridge.AdjustBridge
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class WebViewFactory(
    private val viewKey: String?,
    private val webViewCache: WebViewCache,
    private val layoutParams: FrameLayout.LayoutParams,
    private val webViewState: WebViewState,
    private val chromeClient: AppWebChromeClient,
    private val webViewClient: AppWebViewClient,
    private val authCallback: (cookie: String) -> Unit,
    private val onViewReady: (WebView, hasCache: Boolean) -> Unit,
    private val downloadScope: MutableStateFlow<Uri?>,
    private val viewState: MutableState<WebView?>,
) : Function1<Context, WebView> {

    override fun invoke(context: Context): WebView {
        Timber.d("AndroidView - WebView logging: START webView compose factory")

        // A null viewKey skips the cache, so each call builds a new view. A cached view is resumed
        // and marked isNew = false.
        val (webView, isNew) = viewKey?.let { webViewCache.find(it) }?.run {
            onResume()
            this to false
        } ?: WebView(context).apply {
            id = View.generateViewId()
            // A new view is stored under its key before it is configured.
            viewKey?.let { webViewCache.attach(this, it) }

            Timber.d("AndroidView - WebView logging: START webView configuration")

            clipToOutline = true
            layoutParams = this@WebViewFactory.layoutParams
            if (isDebugBuild()) {
                WebView.setWebContentsDebuggingEnabled(true)
            }

            // The WebView cache belongs to the whole app, so this also clears it for every other
            // WebView in it.
            clearCache(true)

            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                domStorageEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
            }

            settings.setSupportMultipleWindows(true)

            // Enables the Payment Request API where the WebView supports it
            if (WebViewFeature.isFeatureSupported(WebViewFeature.PAYMENT_REQUEST)) {
                WebSettingsCompat.setPaymentRequestEnabled(settings, true)
            }

            // Page scripts reach webViewState.javascriptBridge as the global appInterface object.
            addJavascriptInterface(webViewState.javascriptBridge, "appInterface")
            AdjustBridge.registerAndGetInstance(context.applicationContext as Application, this)

            Timber.d("AndroidView - WebView logging: END webView configuration")
        } to true

        // Set on cached views too, replacing whatever clients they had before.
        webView.webChromeClient = chromeClient
        webView.webViewClient = webViewClient

        // The listener's authenticated value is passed to authCallback in its string form.
        viewKey?.let { webViewCache.load(it, WebViewCache.WebViewCacheListener { authenticated -> authCallback(authenticated.toString()) }) }
        webView.setDownloadListener(WebDownloadListener(webView, UriCallback(downloadScope)))

        viewState.value = webView

        // hasCache is true only when a saved state bundle exists and is not empty.
        onViewReady(webView, webViewState.instanceState?.isEmpty() == false)

        webViewState.instanceState?.let { bundle ->
            Timber.d("AndroidViewRestore InstanceState")
            // do not restore twice state on entering for the same webview
            if (isNew) webView.restoreState(bundle)
        }

        Timber.d("AndroidViewWebView logging: END webView compose factory")

        return webView
    }
}
