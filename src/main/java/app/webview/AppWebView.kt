/*
 * Hosts an Android WebView inside Compose and routes traffic both ways: commands read from
 * webViewState drive navigation, reload, script evaluation and URL loads on the current view,
 * while chrome client events, script results and page downloads are passed on to onBridgeEvent.
 * The proxy state handed to the factory as viewState links the two directions, and commands wait
 * until it holds a view. A file chooser launcher is registered here and given to the chrome
 * client. Changing cacheKey rebuilds the view subtree.
 */
package app.webview

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.events.ViewEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import app.webcookie.AppLogger
import org.koin.compose.koinInject
import app.contract.WebViewCache
import app.contract.WebViewCacheKey

@Composable
fun AppWebView(
    webViewState: WebViewState,
    modifier: Modifier,
    onWebViewLoading: ((WebView, Boolean) -> Unit)?,
    onWebViewReady: ((WebView) -> Unit)?,
    onBridgeEvent: (WebViewEvent) -> Unit,
    onViewEvent: ((ViewEvent) -> Unit)? = remember { { _: ViewEvent -> } },
    cacheKey: WebViewCacheKey? = null,
) {
    // Wrapped so the long-running collectors below always call the latest lambda without their
    // effects restarting.
    val onBridgeEvent = rememberUpdatedState(onBridgeEvent)

    val cache: WebViewCache = koinInject()
    // Starts null; as a key of the command effect, a view arriving here reruns that effect so a
    // pending command is applied.
    val existingWebViewProxy = remember { mutableStateOf<WebView?>(null) }

    val webViewClient = remember { webViewState.webViewClientLocator() }
    val webChromeClient = remember { AppWebChromeClient() }

    // With zero replay, results emitted while nothing collects are lost; once ten are buffered,
    // the tryEmit in EvaluateJsCallback returns false and the result is dropped.
    val commandChannel = remember {
        MutableSharedFlow<WebViewEvent>(
            replay = 0,
            extraBufferCapacity = 10,
            onBufferOverflow = BufferOverflow.SUSPEND,
        )
    }

    // Keyed only on remembered values, so the merge is built once and the collector below keeps
    // running across recompositions.
    val actionSink = remember(webChromeClient, commandChannel) {
        AppLogger.log("merge action flows: $cacheKey")
        merge(webChromeClient.commandFlow, commandChannel)
    }
    LaunchedEffect(actionSink) {
        actionSink.collect { event: WebViewEvent ->
            AppLogger.log("collect actionSink event: $event")
            onBridgeEvent.value(event)
        }
    }

    // Reruns for each new command or view; a command still set when the view changes is applied
    // again to the new view.
    LaunchedEffect(webViewState.webViewCommand, existingWebViewProxy.value) {
        val effectWebViewProxy = existingWebViewProxy.value
        fun onEvent(event: WebViewEvent) {
            onBridgeEvent.value(event)
        }
        webViewState.webViewCommand?.let {
            // A null view ends the effect before anything runs, so OnWebViewCommandTriggered is
            // reported only after a command was applied.
            if (effectWebViewProxy == null) {
                return@LaunchedEffect
            }
            when (it) {
                is WebViewCommand.Forward -> {
                    AppLogger.log("Propagate Forward Click to WebView")
                    effectWebViewProxy.goForward()
                }

                is WebViewCommand.Back -> {
                    AppLogger.log("Propagate Back Click to WebView")
                    effectWebViewProxy.goBack()
                }

                is WebViewCommand.Reload -> {
                    // block reload for specific urls
                    val url = effectWebViewProxy.url
                        ?.let {
                            Uri.parse(it)
                        }

                    // A plain substring test on the whole URL, so any page whose URL contains an
                    // entry's text anywhere counts as blacklisted.
                    val blacklisted = url != null && it.blackList.any { url.toString().contains(it) }

                    // the fallback is only used while the WebView has no url yet
                    val fallbackUrl =
                        if (effectWebViewProxy.url == null) it.fallbackUrl
                        else null

                    // A page with a url always has a null fallback, so a blacklisted page skips
                    // the reload and hides the indicator. A page with no url is never blacklisted,
                    // so it loads the fallback if one is given and otherwise calls reload.
                    if (blacklisted && fallbackUrl == null) {
                        AppLogger.log("Skip Reload for ${effectWebViewProxy.url}")

                        AppLogger.log("Hide LoadingIndicator because of Reload-Skip")
                        onEvent(WebViewEvent.UpdateLoadingIndicatorVisibility(false))
                    } else {
                        if (fallbackUrl != null) {
                            AppLogger.log("Load Fallback Url in WebView: $fallbackUrl")

                            effectWebViewProxy.loadUrl(fallbackUrl.toString())
                        } else {
                            AppLogger.log("Propagate Reload to WebView - reload \"${effectWebViewProxy.url}\"")

                            effectWebViewProxy.reload()
                        }
                    }
                }

                is WebViewCommand.EvalJavascript -> {
                    AppLogger.log("Evaluate JS in WebView: ${it.js}")

                    // The result arrives later through the callback into commandChannel, so it
                    // reaches onBridgeEvent through actionSink, not here.
                    effectWebViewProxy.evaluateJavascript(
                        /* script = */ it.js,
                        /* resultCallback = */ EvaluateJsCallback(commandChannel),
                    )
                }

                is WebViewCommand.Load -> {
                    AppLogger.log("Propagate LoadRequest to WebView")
                    effectWebViewProxy.loadUrl(it.url.toString())
                }
            }

            onEvent(WebViewEvent.OnWebViewCommandTriggered)
        }
    }


    BoxWithConstraints(modifier = modifier) {
        // Registered during composition; on cancel OpenMultipleDocuments yields an empty list,
        // which is still forwarded.
        val fileChooserLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.OpenMultipleDocuments(),
            onResult = { uris -> webChromeClient.onFilesChosen(uris) },
        )
        // The chrome client has no launcher until this effect has run after the first composition.
        LaunchedEffect(fileChooserLauncher) {
            webChromeClient.fileChooserLauncher = fileChooserLauncher
        }

        // Keyed so that a new cacheKey disposes the downloads flow, its collector and the
        // AndroidView and creates them again.
        key(cacheKey) {
            // A download the page starts opens outside the app.
            val downloads = remember { MutableStateFlow<Uri?>(null) }
            LaunchedEffect(downloads) {
                // filterNotNull skips the initial null, and since a StateFlow ignores a value
                // equal to its current one, setting the same Uri twice opens it once.
                downloads.filterNotNull().collect { onBridgeEvent.value(WebViewEvent.OpenBrowser(it)) }
            }
            // The factory configures the view (JavaScript, the page's appInterface bridge), reuses
            // the one cached under cacheKey and reports it created; disposal is reported on release.
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = WebViewFactory(
                    viewKey = cacheKey?.keyString,
                    webViewCache = cache,
                    layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
                    webViewState = webViewState,
                    chromeClient = webChromeClient,
                    webViewClient = webViewClient as AppWebViewClient,
                    authCallback = { AppLogger.log("cached webView authentication: $it") },
                    onViewReady = { view, hasCache -> onWebViewLoading?.invoke(view, hasCache) },
                    downloadScope = downloads,
                    viewState = existingWebViewProxy,
                ),
                onRelease = { onWebViewReady?.invoke(it) },
            )
        }
    }
}
