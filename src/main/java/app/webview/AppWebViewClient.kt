/*
 * Turns a WebView's callbacks into WebViewEvent values that observers collect from eventFlow. Page
 * start and finish switch the loading indicator and the navigation buttons. HTTP auth challenges
 * from the base host are answered with stored basic credentials. Requests under the base url are
 * fetched again through the injected OkHttpClient with extra zone headers, except POST and PUT,
 * the pay sub-paths, and static files outside offline mode; 401 and maintenance 503 answers raise
 * screen events. Navigations to external schemes, PDFs, native deeplinks, logoff and go links are
 * reported as events and not loaded.
 */
package app.webview

import android.graphics.Bitmap
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.api.ZoneHeadersProvider
import app.api.addHeaders
import app.contract.SettingsStore
import app.files.FileType
import app.util.DeeplinkUtils.extractGoDeeplinkId
import app.util.JsonSerialization
import com.belmenix.app.entities.domain.BasicAuthHeader
import com.belmenix.app.entities.domain.DeeplinkUri.Companion.toDeeplinkUriOrNull
import com.belmenix.app.entities.dto.MaintenanceDto
import java.time.ZoneId
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import timber.log.Timber

/**
 * WebViewClient that reports page loading and navigation of the WebView as [WebViewEvent]s.
 * When [isRootNavigation] is false, logoff urls are reported as [WebViewEvent.Logout].
 */
class AppWebViewClient(private val isRootNavigation: Boolean) : WebViewClient(), KoinComponent {

    private val baseUrl: HttpUrl by inject(named("baseUrl"))
    private val dateTimeHelper: ZoneHeadersProvider by inject()
    private val sessionManager: SettingsStore by inject()
    private val httpClient: OkHttpClient by inject(named("httpClient"))
    /**
     * Fetched once, when the client is built; every auth challenge afterwards is answered from
     * this value.
     */
    private val basicAuthHeader: BasicAuthHeader = sessionManager.getBasicAuthHeader()

    /**
     * There is no replay and tryEmit never suspends: with no subscriber an event is dropped, and
     * once ten events wait for a slow subscriber, further tryEmit calls return false and those
     * events are lost.
     */
    private val eventChannel = MutableSharedFlow<WebViewEvent>(extraBufferCapacity = 10)
    val eventFlow = eventChannel.asSharedFlow()

    companion object {
        /** File extensions that are left to the WebView itself unless in offline mode */
        private val ignoredExtensions = persistentSetOf("css", "gif", "ico", "jpg", "js", "mp4", "png", "svg", "woff2")
    }

    /**
     * Emits three events in this order: hide the loader, enable reload with the WebView's current
     * history state, then report the finished url.
     */
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        Timber.d("WebView logging: END webView loading: $url")
        eventChannel.tryEmit(WebViewEvent.UpdateLoadingIndicatorVisibility(visible = false))
        eventChannel.tryEmit(
            WebViewEvent.UpdateNavButtonsState(
                reloadEnabled = true,
                forwardEnabled = view.canGoForward(),
                backwardEnabled = view.canGoBack(),
            )
        )
        eventChannel.tryEmit(WebViewEvent.UrlLoaded(url = url))
    }

    /**
     * Reload stays disabled until onPageFinished enables it again.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Timber.d("WebView logging: START webView loading: $url")
        eventChannel.tryEmit(WebViewEvent.UpdateLoadingIndicatorVisibility(visible = true))
        eventChannel.tryEmit(
            WebViewEvent.UpdateNavButtonsState(
                reloadEnabled = false,
                forwardEnabled = view.canGoForward(),
                backwardEnabled = view.canGoBack(),
            )
        )
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView,
        handler: HttpAuthHandler,
        host: String,
        realm: String,
    ) {
        // Credentials go only to a challenge whose host matches the base url's host, ignoring
        // case; any other host, or an inactive header, gets the platform's default handling.
        if (basicAuthHeader.active && host.equals(baseUrl.host, ignoreCase = true)) {
            handler.proceed(basicAuthHeader.user, basicAuthHeader.pw)
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    /**
     * Loads requests below the base url through the app's http client and reports
     * login (401) and maintenance (503) responses.
     */
    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest,
    ): WebResourceResponse? {
        Timber.d("shouldInterceptRequest: ${request.url}")

        val urlString = request.url.toString()

        // Urls OkHttp cannot parse, such as data: or blob: urls, are left to the WebView.
        val requestUrl = urlString.toHttpUrlOrNull()
            ?: return super.shouldInterceptRequest(view, request)

        val urlSegments = requestUrl.pathSegments

        if (!requestUrl.toString().startsWith(baseUrl.toString())) return super.shouldInterceptRequest(view, request)

        // outside offline mode, static resources are loaded by the WebView itself
        if (!sessionManager.isOfflineMode()) {
            // The extension is taken from the last path segment: "site.min.js" gives "js". A
            // segment without a dot, or an empty path, gives "", which is not in the set.
            val extension = urlSegments.lastOrNull().orEmpty().substringAfterLast('.', "")
            if (ignoredExtensions.contains(extension)) {
                return super.shouldInterceptRequest(view, request)
            }
        }

        // POST and PUT requests not supported
        if ((request.method == "POST") || (request.method == "PUT")) {
            return super.shouldInterceptRequest(view, request)
        }

        // ignore google pay api
        if (urlSegments.size == 3) {
            val paySubSegment = urlSegments[2]
            if (urlSegments[1] == "payin" && (paySubSegment == "googlepay" || paySubSegment == "googlepaysuccess")) {
                return super.shouldInterceptRequest(view, request)
            }
        }

        Timber.d("performInterceptRequest: ${request.url} - ${request.method}")

        return try {
            // Runs synchronously on the WebView's background thread. Network failures are caught
            // below and hand the request back to the WebView.
            val response: Response = httpClient.newCall(request.toRequest()).execute()
            val (mimeType, encoding) = response.extractMimeTypeAndEncoding()

            val responseBody = response.body

            if (!response.isSuccessful) {
                // read a copy of the body so the stream handed to the WebView stays intact
                val body = if (responseBody != null) {
                    val charset = responseBody.contentType()?.charset() ?: Charsets.UTF_8
                    val source = responseBody.source()
                    // Buffers the whole error body in memory, so the clone can read it while the
                    // buffered bytes still feed byteStream below.
                    source.request(Long.MAX_VALUE)
                    source.buffer.clone().readString(charset)
                } else {
                    null
                }

                Timber.v(
                    """
                    WebView response is error:
                    errorCode: ${response.code} errorMessage: ${response.message}
                    responseBody: $body
                """.trimIndent()
                )

                // Uses the url of the response's own request, which after redirects is the last
                // url fetched.
                if (response.code == 401) {
                    eventChannel.tryEmit(WebViewEvent.UpdateLoadingIndicatorVisibility(visible = false))
                    eventChannel.tryEmit(WebViewEvent.ShowLoginRequiredScreen(response.request.url))
                } else if (response.code == 503 && body != null) {
                    // Only a 503 body that decodes to a MaintenanceDto with isMaintenance true
                    // switches screens; other 503 answers only reach the WebView.
                    val maintenanceModel = JsonSerialization.decodeFromString(body, MaintenanceDto.serializer())

                    if (maintenanceModel?.isMaintenance == true) {
                        eventChannel.tryEmit(WebViewEvent.UpdateLoadingIndicatorVisibility(visible = false))
                        eventChannel.tryEmit(WebViewEvent.ShowMaintenanceScreen)
                    }
                }
            }

            // Error answers are still handed to the WebView. The three-argument constructor passes
            // only mime type, encoding and body stream, not the status code or headers. The
            // encoding is the content-encoding header if present, otherwise the charset from
            // content-type.
            WebResourceResponse(
                mimeType,
                encoding?.let {
                    response.header("content-encoding", it)
                },
                responseBody?.byteStream(),
            )
        } catch (e: Exception) {
            Timber.e(e, "Exception in performInterceptRequest: ${e.message}")
            // Returning null makes the WebView load the request itself.
            null
        }
    }

    /** Used to handle deeplinks. */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean {
        Timber.d("shouldOverrideUrlLoading: ${request.url}")

        // Required URLs to open inside external apps
        val requiredOpenBrowser = listOf("tel", "telprompt", "sms", "mailto")

        val urlDeeplink = request.url ?: return super.shouldOverrideUrlLoading(view, request)

        // External schemes and PDF files are opened outside the WebView
        if ((requiredOpenBrowser.contains(urlDeeplink.scheme)) ||
            (FileType.fromUrl(urlDeeplink.toString()) == FileType.Pdf)
        ) {
            eventChannel.tryEmit(WebViewEvent.OpenBrowser(uri = urlDeeplink))
            return true
        }

        // Native Links Handling
        urlDeeplink.toDeeplinkUriOrNull()?.let {
            eventChannel.tryEmit(WebViewEvent.HandleDeeplink(uri = it))
            return true
        }

        // Checked only after the deeplink parse, so a url that is also a native deeplink is
        // handled as a deeplink. The substring can match anywhere in the url, including the query;
        // root navigation loads logoff urls normally.
        if (!isRootNavigation && urlDeeplink.toString().contains("account/logoff")) {
            eventChannel.tryEmit(WebViewEvent.Logout)
            return true
        }

        // "go?btag" deeplink
        val goPageSeoId = urlDeeplink.toString().toHttpUrlOrNull()?.let {
            // Only urls OkHttp can parse are tried; the event keeps the original Uri so the
            // resolver can still fall back to it.
            it.extractGoDeeplinkId()
        }

        if (goPageSeoId != null) {
            eventChannel.tryEmit(
                WebViewEvent.ResolveGoDeeplink(
                    deeplinkId = goPageSeoId,
                    openInNewWindow = false,
                    originalUrl = urlDeeplink
                )
            )
            return true
        }

        // Anything not handled above is loaded by the WebView.
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * Example: "text/html; charset=UTF-8" splits into ["text/html", " charset=UTF-8"], giving mime
     * "text/html" and, with no content-encoding header, encoding "UTF-8". Header names are matched
     * by lowercase prefix. A content-type with more than one parameter yields no encoding, and a
     * missing content-type yields null for both.
     */
    private fun Response.extractMimeTypeAndEncoding(): Pair<String?, String?> {
        // e.g. "text/html; charset=UTF-8"

        val split = this.headers
            .find { it.first.lowercase().startsWith("content-type") }?.second
            ?.split(";")

        val mimeType: String? = split?.getOrNull(0)

        val enc: String? = this.headers
            .find { it.first.lowercase().startsWith("content-encoding") }
            ?.second
            ?: split.takeIf { it?.size == 2 }
                ?.getOrNull(1)
                ?.split("=")
                ?.getOrNull(1)

        Timber.d("Extracted mimetype/encoding: $mimeType/$enc")

        return mimeType to enc
    }

    /**
     * Copies url, method and the WebView's headers but sends no body; OkHttp rejects a null body
     * for POST and PUT, and those are filtered out before this runs.
     */
    private fun WebResourceRequest.toRequest(): Request =
        Request.Builder()
            .url(url.toString())
            .method(
                method = method,
                body = null,
            )
            .also { requestBuilder ->
                requestHeaders.forEach { (key, value) ->
                    requestBuilder.addHeader(key, value)
                }
                // Zone headers for the device's default zone are appended after the WebView's own
                // headers.
                requestBuilder.addHeaders(dateTimeHelper.headersFor(ZoneId.systemDefault()))
            }
            .build()
}
