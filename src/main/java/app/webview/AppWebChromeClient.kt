/*
 * Turns WebView chrome callbacks into app actions. Navigation requests become WebViewEvent values
 * emitted on a shared flow that callers collect through commandFlow. URLs under the injected base
 * URL become OpenWebScreen and all others become OpenBrowser. New-window requests that carry a
 * link href are routed the same way, or sent for deeplink resolution. Without an href, a child
 * WebView is handed back to the page. File chooser requests store the page's callback and launch
 * fileChooserLauncher, and onFilesChosen later delivers the result. The launcher must be assigned
 * before a page asks for files, or the default chooser handling applies.
 */
package app.webview

import android.net.Uri
import android.os.Message
import android.webkit.MimeTypeMap
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import app.webcookie.AppLogger
import app.util.DeeplinkUtils.extractGoDeeplinkId
import app.util.asAndroidUri
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class AppWebChromeClient :
    WebChromeClient(),
    KoinComponent {

    private val settings: HttpUrl by inject(named("baseUrl"))
    /**
     * There is no replay, so an event emitted while nothing collects is not kept for later
     * collectors. tryEmit never suspends: it returns false, and the event is dropped, when all 10
     * buffer slots are taken by a slow collector.
     */
    private val channel = MutableSharedFlow<WebViewEvent>(
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )
    val commandFlow = channel.asSharedFlow()

    /**
     * Fallback used when the page sends no usable accept types. These entries are converted to
     * MIME types by toMimeTypes.
     */
    private val defaultMimeTypes = listOf(
        ".jpeg",
        ".jpg",
        ".png",
        ".pdf",
    ).toTypedArray()

    /**
     * Holds the page's callback from onShowFileChooser until onFilesChosen answers it.
     */
    var fileCallback: ValueCallback<Array<Uri>>? = null
    var fileChooserLauncher: ManagedActivityResultLauncher<Array<String>, List<Uri>>? = null

    /** The result of the file chooser: the chosen files, or null when none were chosen. */
    fun onFilesChosen(uris: List<Uri>) {
        fileCallback?.onReceiveValue(uris.takeIf { it.isNotEmpty() }?.toTypedArray())
        // Cleared so a later result cannot reach a callback that has already been answered.
        fileCallback = null
    }

    fun navigate(url: String) {
        // This is a plain string prefix test against the HttpUrl text, which includes its path. A
        // URL that shares the host but lacks that prefix goes to the external browser.
        if (!url.startsWith(settings.toString())) {
            channel.tryEmit(WebViewEvent.OpenBrowser(Uri.parse(url)))
        } else {
            channel.tryEmit(WebViewEvent.OpenWebScreen(Uri.parse(url)))
        }
    }

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?,
    ): Boolean {
        val result = view.handler.obtainMessage()
        // Fills the message data with the focused link's "url". That value is null when the window
        // was opened without an anchor, for example by a script.
        view.requestFocusNodeHref(result)
        val url = result.data?.getString("url")

        AppLogger.logTree.log("onCreateWindow target=_blank href: $url")

        if (url != null) {
            val baseUrl = url.toHttpUrlOrNull()

            // Go deeplinks are handed over for resolution instead of being opened directly
            val deeplinkId = baseUrl?.extractGoDeeplinkId()
            if (deeplinkId != null) {
                channel.tryEmit(
                    WebViewEvent.ResolveGoDeeplink(
                        deeplinkId = deeplinkId,
                        openInNewWindow = true,
                        originalUrl = asAndroidUri(baseUrl),
                    ),
                )
                // Returning false tells WebView that no window was created, so resultMsg is left
                // unused.
                return false
            }

            navigate(url)
            return false
        }

        // Create a new WebView for the new window
        val wView = WebView(view.context)
        wView.settings.javaScriptEnabled = true
        wView.settings.domStorageEnabled = true
        // The child window keeps JavaScript and DOM storage on, and is marked as a non-root
        // navigation for AppWebViewClient.
        wView.webViewClient = AppWebViewClient(isRootNavigation = false)

        // Obtain a WebViewTransport object to pass the new WebView instance
        val transport = resultMsg?.obj as? WebView.WebViewTransport
        // If the message carries no WebViewTransport, the child WebView is not attached to
        // anything.
        transport?.webView = wView
        resultMsg?.sendToTarget()

        return true
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        request.resources?.forEach { resource ->
            AppLogger.logTree.log("Request with origin ${request.origin} requesting permission: $resource")
        }

        // Origins outside the base URL prefix get the default WebChromeClient handling.
        if (!request.origin.toString().startsWith(settings.toString())) {
            super.onPermissionRequest(request)
            return
        }

        // Only protected-media access is ever granted. A request that also asks for other
        // resources is granted just this one.
        val allowedResources = request.resources.filter {
            it == PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID
        }.toTypedArray()

        if (allowedResources.isEmpty()) {
            super.onPermissionRequest(request)
        } else {
            request.grant(allowedResources)
        }
    }

    override fun onShowFileChooser(
        view: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        AppLogger.logTree.log("show file chooser $fileChooserParams")

        fileChooserLauncher?.let { launcher ->
            if (filePathCallback != null && fileChooserParams != null && launcher != null) {
                // Returning true below means the page waits for this callback. Only onFilesChosen
                // answers it.
                fileCallback = filePathCallback
                val acceptTypes = fileChooserParams.acceptTypes

                AppLogger.logTree.log(
                    "Accepted Types From file chooser web callback: ${
                        acceptTypes.joinToString {
                            it
                        }
                    }",
                )

                // Only the first entry is checked for blankness.
                val mimeTypes = if (fileChooserParams.acceptTypes.isEmpty() || fileChooserParams.acceptTypes.first().isBlank()) {
                    AppLogger.logTree.log(
                        "Accepted Types From file chooser web callback is empty or just empty string \"\", maybe bug on backend, use default Mime types ${
                            defaultMimeTypes.joinToString {
                                it
                            }
                        }",
                    )
                    defaultMimeTypes.toMimeTypes()
                } else {
                    fileChooserParams.acceptTypes.toMimeTypes()
                }

                launcher.launch(
                    input = mimeTypes,
                )
                return true
            } else {
                return super.onShowFileChooser(view, filePathCallback, fileChooserParams)
            }
        } ?: run {
            return super.onShowFileChooser(view, filePathCallback, fileChooserParams)
        }
    }

    companion object {
        /**
         * Returns distinct MIME types in input order and drops entries the platform map does not
         * know. For example, [".jpeg,.jpg,.png"] is split on commas. Because .jpeg and .jpg map to
         * the same type, this yields two entries: the JPEG type and the PNG type.
         */
        fun Array<String>.toMimeTypes(): Array<String> {
            val mimeTypes = mutableListOf<String>()

            // accept types come either as separate entries (.jpeg .jpg .png .pdf)
            // or as one string separated by ',' symbols, ".jpeg,.jpg,.png,.pdf"
            val correctTypes = if (size == 1 && get(0).contains(",")) {
                // split by , symbol
                get(0).split(",")
            } else {
                // copy of the original array
                copyOf().toList()
            }
            val mimeTypeMap = MimeTypeMap.getSingleton()
            correctTypes.forEach { type ->
                if (type.trim().startsWith(".")) {
                    // Drops the leading dot, since the map is keyed by bare extensions.
                    val ext = type.trim().substring(1)
                    mimeTypeMap.getMimeTypeFromExtension(ext)?.let { mime ->
                        if (!mimeTypes.contains(mime)) {
                            mimeTypes.add(mime)
                        }
                    }
                } else {
                    // keep entries that are known MIME types
                    if (mimeTypeMap.getExtensionFromMimeType(type.trim()) != null) {
                        if (!mimeTypes.contains(type.trim())) {
                            mimeTypes.add(type.trim())
                        }
                    }
                }
            }
            return mimeTypes.toTypedArray()
        }
    }
}
