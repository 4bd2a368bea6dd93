package app.webview

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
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
import app.testing.launchActivity
import app.testing.startAppAgainst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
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
 * The rules web pages rest on, against the backend stand-in (the page's messages run from the start in
 * WebPagePathsTest): the web view client's rules for links and answers, and the self-test page's answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class WebPageTest {
    private val backend = Backend(port = 0).start()
    /**
     * Unconfined starts each collector at once in launch and adds each event on the emitting
     * thread, so the lists are filled before the call that emits returns.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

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

    /**
     * Polls every 50 ms. withTimeout throws once 10 s pass without the condition holding.
     */
    private fun waitFor(condition: () -> Boolean) = runBlocking {
        // The main looper runs meanwhile (the page's load and the download report there).
        withTimeout(10_000) { while (!condition()) { shadowOf(Looper.getMainLooper()).idle(); delay(50) } }
    }

    /**
     * A main-frame request with a gesture and no headers. Only its URL and method change between
     * calls.
     */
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

        // true means the client takes the link away from the web view. The same-site casino page
        // returns false and stays.
        assertTrue(client.shouldOverrideUrlLoading(view, request("tel:+4912345")))
        assertTrue(client.shouldOverrideUrlLoading(view, request(base + "en/terms.pdf")))
        assertTrue(client.shouldOverrideUrlLoading(view, request("belmenix://mybets")))
        assertTrue(client.shouldOverrideUrlLoading(view, request(base + "en/account/logoff")))
        assertTrue(client.shouldOverrideUrlLoading(view, request(base + "go?dl=summer")))
        assertFalse(client.shouldOverrideUrlLoading(view, request(base + "en/casino")))
        // One event per link taken away, in order: the phone link and the PDF both go to the
        // browser. The casino page adds no event.
        assertEquals(
            listOf("OpenBrowser", "OpenBrowser", "HandleDeeplink", "Logout", "ResolveGoDeeplink"),
            events.map { it.javaClass.simpleName },
        )
        // The go link's dl value becomes the deeplink id, so ?dl=summer gives "summer".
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

        // A GET for a page of the site is loaded by the client itself. Its JSON answer hides the
        // loading indicator and asks for the login with the same address.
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

    /** The self-test page posts its answers; the backend makes a PDF of them, which opens in a viewer. */
    @Test
    fun selfTestAnswersComeBackAsAPdfOpenedInAViewer() {
        // Attaches the activity to the resource provider before the view model is built.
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
        // The viewer is the next activity the test activity starts, which is read inside the wait.
        waitFor { viewer = shadowOf(activity).nextStartedActivity; viewer != null }
        assertEquals("application/pdf", viewer!!.type)
        // ISO-8859-1 maps each byte to one character, so the binary PDF reads as text and the
        // answer lines can be searched.
        val pdf = File(activity.cacheDir, "pdfs/selfTest.pdf").readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF"))
        assertTrue(pdf, "playedLonger: often" in pdf && "borrowedMoney: never" in pdf)
    }
}
