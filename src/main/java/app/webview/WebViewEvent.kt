/*
 * Defines a sealed set of event types for the web view component, so a `when` over WebViewEvent
 * can be exhaustive. Events without data are data objects, and the rest are data classes whose
 * payload takes part in equality and copy. The payloads mix Android types (Uri, Bundle), an OkHttp
 * HttpUrl and app types.
 */
package app.webview

import android.net.Uri
import android.os.Bundle
import app.selftest.SelfTestConfig
import okhttp3.HttpUrl
import com.belmenix.app.entities.domain.DeeplinkUri

/**
 * Events of the web view component.
 */
sealed class WebViewEvent {

    /**
     * viewId ties a creation event to the disposal event that has the same id.
     */
    data class OnWebViewCreated(val viewId: Int, val stateRestored: Boolean) : WebViewEvent()
    data class OnWebViewDisposed(val viewId: Int) : WebViewEvent()

    data object ShowMaintenanceScreen : WebViewEvent()

    /**
     * Unlike the Uri-based events, this one carries an OkHttp HttpUrl.
     */
    data class ShowLoginRequiredScreen(val failedUrl: HttpUrl) : WebViewEvent()
    data class OpenLogin(val loginResultRelativeUrl: String) : WebViewEvent()
    data object Logout : WebViewEvent()

    data class OpenBrowser(val uri: Uri) : WebViewEvent()
    data class Load(val url: Uri) : WebViewEvent()
    /**
     * showButtonNavBar defaults to true when it is omitted.
     */
    data class OpenWebScreen(
        val uri: Uri,
        val showButtonNavBar: Boolean = true
    ) : WebViewEvent()

    data class Reload(val directBaseLoad: Boolean) : WebViewEvent()
    data object NavigateForward : WebViewEvent()
    data object NavigateBack : WebViewEvent()
    data object NavigateMyBets : WebViewEvent()
    data object Close : WebViewEvent()

    data object ShowProductChangedDialog : WebViewEvent()
    data class UrlLoaded(val url: String) : WebViewEvent()

    data class UpdateLoadingIndicatorVisibility(val visible: Boolean) : WebViewEvent()
    /**
     * Each navigation control gets its own flag, so all three are updated together in one event.
     */
    data class UpdateNavButtonsState(
        val reloadEnabled: Boolean,
        val forwardEnabled: Boolean,
        val backwardEnabled: Boolean,
    ) : WebViewEvent()

    data class OnEvalJsResult(val result: String) : WebViewEvent()

    data object OnWebViewCommandTriggered : WebViewEvent()

    data class SaveInstanceState(val state: Bundle) : WebViewEvent()

    data class HandleDeeplink(val uri: DeeplinkUri) : WebViewEvent()

    data class OnCreateSelfTestPdf(val selfTestDto: SelfTestConfig) : WebViewEvent()
    /**
     * Unlike OpenWebScreen, showButtonNavBar has no default here and must always be passed. The
     * other three flags default to false.
     */
    data class OpenWebViewActivity(
        val uri: Uri,
        val casino: Boolean = false,
        val closeCurrent: Boolean = false,
        val fullscreen: Boolean = false,
        val showButtonNavBar: Boolean
    ) : WebViewEvent()

    data class ShowLoggedOutMessage(val message: String) : WebViewEvent()
    data class ResolveGoDeeplink(
        val deeplinkId: String,
        val openInNewWindow: Boolean,
        val originalUrl: Uri,
    ) : WebViewEvent()
}
