package app.webview

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import app.contract.SessionModel
import app.contract.ResourceProvider
import app.di.BettingModule
import app.di.WebModule
import app.nav.routes.BetToggleSource.PageOriginType
import app.viewmodels.WebViewModel
import event.navigation.EventDetailNavigation
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.testing.HostApp
import app.testing.closeActivities
import app.testing.idle
import app.testing.launchActivity
import app.testing.views
import app.testing.startAppAgainst
import app.timetracker.PlayTimeTracker
import com.belmenix.app.entities.domain.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import com.belmenix.app.entities.dto.SessionDto
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend
import java.io.File

/**
 * Job 31 against the backend stand-in: a page of the app's site in the app's web view (AppWebView as
 * WebViewFactory builds it), the page's messages through window.appInterface.postMessage to the
 * handlers that act on them, and the web view client's rules for links and answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class WebPageTest {
    private val backend = Backend(port = 0).start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val session get() = getKoin().get<SessionModel>().session

    @Before
    fun setUp() {
        startAppAgainst(backend)
        loadKoinModules(listOf(WebModule, BettingModule))
        val account = backend.state.accounts.first()
        runBlocking { getKoin().get<SessionModel>().login(account.userName, account.password, false, false) }
    }

    @After
    fun tearDown() {
        closeActivities()
        scope.cancel()
        stopKoin()
        backend.stop()
    }

    /** The handler's events, collected from now on. */
    private fun <T> collect(flow: kotlinx.coroutines.flow.Flow<T>): List<T> =
        mutableListOf<T>().also { out -> scope.launch { flow.collect { out += it } } }

    @Test
    fun pageLoadsInTheWebViewAndItsMessagesReachTheirHandlers() {
        val handler = JsBridgeEventHandler(scope, false, PlayTimeTracker(), false)
        val handlerEvents = collect(handler.events)
        val url = backend.baseUrl + "en/casino"
        val state = WebViewState(
            WebViewCommand.Load(Uri.parse(url)), null, false, false, NavButtonState(),
            WebEventBridge(handler, getKoin().get()), {}, { AppWebViewClient(false) },
        )
        val viewEvents = mutableListOf<WebViewEvent>()
        val activity = launchActivity()
        activity.setContent {
            AppWebView(state, Modifier.fillMaxSize(), { view, restored -> viewEvents += WebViewEvent.OnWebViewCreated(view.id, restored) }, null, { viewEvents += it })
        }
        idle()

        val webView = views(activity.window.decorView).filterIsInstance<WebView>().first()
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(viewEvents.toString(), WebViewEvent.OnWebViewCommandTriggered in viewEvents)
        assertTrue(viewEvents.toString(), viewEvents.first() is WebViewEvent.OnWebViewCreated)

        // What the page's script calls: window.appInterface.postMessage(name, json)
        val page = shadowOf(webView).getJavascriptInterface("appInterface") as WebEventBridge
        val openBets = session.openBets
        page.postMessage(
            "jalvedorSubmitted",
            """{"betpool":[{"eventId":1,"marketId":2,"outcomeId":3}],"single":[{"stake":5.0,"outcomeId":3},{"stake":2.0,"outcomeId":4}],"combi":{"stake":1.0},"system":[{}]}""",
        )
        // Two singles, one combi (one bet whatever it holds) and one system bet.
        assertEquals(openBets + 4, session.openBets)

        // No stored credentials to log in again with: the page's login request opens the login.
        page.postMessage("requestLogin", """{"returnURL":"/en/casino"}""")
        waitFor { handlerEvents.isNotEmpty() }
        assertEquals(listOf<WebViewEvent>(WebViewEvent.OpenLogin("/en/casino")), handlerEvents)

        // The page reports that the user logged out there: the app's session ends too.
        page.postMessage("accountData", sessionJson("""{"isAuthenticated":false,"userDidLogout":true,"customerId":0}"""))
        waitFor { session !is Session.Authenticated }
        page.postMessage("noSuchMessage", "{}")
        assertEquals(1, handlerEvents.size)
    }

    private fun waitFor(condition: () -> Boolean) = runBlocking {
        // The main looper runs meanwhile: the session's end clears the web view's cookies there.
        withTimeout(10_000) { while (!condition()) { shadowOf(Looper.getMainLooper()).idle(); delay(50) } }
    }

    /** A session as the page posts it: every field of the session, absent ones null. */
    private fun sessionJson(fields: String): String =
        Json.encodeToString(SessionDto.serializer(), Json { explicitNulls = false }.decodeFromString(SessionDto.serializer(), fields))

    private fun request(url: String, method: String = "GET") = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = method
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun linksLeaveTheWebViewByKind() {
        val client = AppWebViewClient(false)
        val events = collect(client.eventFlow)
        val view = WebView(launchActivity())
        val base = backend.baseUrl

        assertTrue(client.shouldOverrideUrlLoading(view, request("tel:+4912345")))
        assertTrue(client.shouldOverrideUrlLoading(view, request(base + "en/terms.pdf")))
        assertTrue(client.shouldOverrideUrlLoading(view, request("belmenix://mybets")))
        assertTrue(client.shouldOverrideUrlLoading(view, request(base + "en/account/logoff")))
        assertTrue(client.shouldOverrideUrlLoading(view, request(base + "go?dl=summer")))
        assertFalse(client.shouldOverrideUrlLoading(view, request(base + "en/casino")))
        assertEquals(
            listOf("OpenBrowser", "OpenBrowser", "HandleDeeplink", "Logout", "ResolveGoDeeplink"),
            events.map { it.javaClass.simpleName },
        )
        assertEquals("summer", (events.last() as WebViewEvent.ResolveGoDeeplink).deeplinkId)
        // The root web view of a screen loads the logoff page itself.
        assertFalse(AppWebViewClient(true).shouldOverrideUrlLoading(view, request(base + "en/account/logoff")))
    }

    @Test
    fun pagesOfTheSiteLoadThroughTheAppsClientAndALoginAnswerAsksForTheLogin() {
        runBlocking { getKoin().get<SessionModel>().fetchBalances(autologout = true) }
        val client = AppWebViewClient(false)
        val events = collect(client.eventFlow)
        val view = WebView(launchActivity())

        val answer = client.shouldInterceptRequest(view, request(backend.baseUrl + "en/profile"))
        assertEquals("application/json", answer?.mimeType)
        assertEquals(
            listOf<WebViewEvent>(
                WebViewEvent.UpdateLoadingIndicatorVisibility(false),
                WebViewEvent.ShowLoginRequiredScreen(okhttp3.HttpUrl.Companion.run { (backend.baseUrl + "en/profile").toHttpUrl() }),
            ),
            events,
        )
        // Posts and other sites are left to the web view.
        assertEquals(null, client.shouldInterceptRequest(view, request(backend.baseUrl + "en/profile", "POST")))
        assertEquals(null, client.shouldInterceptRequest(view, request("https://elsewhere.example/en/profile")))
    }

    /** Job 52: the self-test page posts its answers; the backend makes a PDF of them, which opens in a viewer. */
    @Test
    fun selfTestAnswersComeBackAsAPdfOpenedInAViewer() {
        val activity = launchActivity()
        getKoin().get<ResourceProvider>().attachContext(activity)
        val page = EventDetailNavigation.createWebScreenParam(
            url = (backend.baseUrl + "en/account/playerprotectionpage#selftest").toHttpUrl(),
            screenNameSuffix = PageOriginType.SELF_TEST,
        )
        val model = WebViewModel(getKoin().get(), page)
        // The page has loaded (downloads wait for that), then its script posts the answers.
        model.state.value.webViewState.webViewClientLocator().onPageFinished(WebView(activity), page.url.toString())
        waitFor { !model.state.value.webViewState.loading }
        model.state.value.webViewState.javascriptBridge.postMessage("createSelfTest", """{"playedLonger":"often","borrowedMoney":"never"}""")

        var viewer: android.content.Intent? = null
        waitFor { viewer = shadowOf(activity).nextStartedActivity; viewer != null }
        assertEquals("application/pdf", viewer!!.type)
        val pdf = File(activity.cacheDir, "pdfs/selfTest.pdf").readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF"))
        assertTrue(pdf, "playedLonger: often" in pdf && "borrowedMoney: never" in pdf)
    }
}
