package app.legacy

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.testing.Launcher
import app.testing.StartHost
import app.testing.await
import app.testing.idle
import app.testing.screenTexts
import app.testing.views
import com.belmenix.app.entities.domain.base.setNavParam
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.SessionModel
import com.belmenix.app.ui.activities.FragmentContainerActivity
import com.belmenix.app.ui.activities.GameWebViewActivity
import com.belmenix.app.ui.activities.MyBetsTabActivity
import com.belmenix.app.ui.activities.WebViewActivity
import com.belmenix.app.ui.fragments.SlotsFragment
import com.belmenix.app.ui.fragments.WebFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The legacy View layer's web screens (my bets, the casino lobby and web pages in legacy form) under the app's own application, against
 * the backend stand-in: the my-bets tabs with their pages, the web fragment's JavaScript bridge, and the slots page
 * opening a game, and its casino break's countdown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartHost::class)
class LegacyWebScreensTest {
    private val launcher = Launcher()
    private val account get() = StartHost.backend.state.accounts.first()
    private val session get() = getKoin().get<SessionModel>()

    /** What the splash and the login do first: the language from the backend's list, then a logged-in session. */
    @Before
    fun setUp() = runBlocking {
        getKoin().get<ConfigModel>().updateSelectedLanguageWithApi()
        session.login(account.userName, account.password, false)
        Unit
    }

    @After
    fun tearDown() = launcher.close()

    private fun <A : FragmentContainerActivity> start(type: Class<A>, intent: Intent = Intent(ApplicationProvider.getApplicationContext(), type)): A =
        Robolectric.buildActivity(type, intent).also { launcher.started += it }.setup().get().also { idle() }

    /** The my-bets tab shown: the pager resumes only its current page. */
    private fun shownPage(activity: MyBetsTabActivity) = activity.supportFragmentManager.findFragmentByTag("fragment_tag")!!
        .childFragmentManager.fragments.filterIsInstance<WebFragment>().single { it.isResumed }.binding.webView

    /** The page as the web view gets it: through its client, which fetches pages of the site with the app's session. */
    private fun page(webView: WebView): String =
        shadowOf(webView).webViewClient.shouldInterceptRequest(webView, request(shadowOf(webView).lastLoadedUrl))!!.data.reader().readText()

    /** The web view's request for [url] in its main frame. */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun myBetsTabsShowTheirPages() {
        // Started by its name alone, as the host starts it.
        val activity = start(MyBetsTabActivity::class.java)
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf("Cash out", "Open", "Settled")))
        val base = StartHost.backend.baseUrl
        val open = account.bets.filter { it.state == "O" }
        val settled = account.bets.filter { it.state != "O" }
        assertTrue(open.isNotEmpty() && settled.isNotEmpty())

        val cashout = shownPage(activity)
        assertEquals(base + "en/cashout", shadowOf(cashout).lastLoadedUrl)
        assertTrue(page(cashout), open.all { bet -> bet.parts.first().event.name in page(cashout) })

        // The Settled tab shows the completed bets' page.
        views(activity.window.decorView).filterIsInstance<TabLayout>().single().getTabAt(2)!!.view.performClick()
        idle()
        val completed = shownPage(activity)
        assertEquals(base + "en/journal/completedbets", shadowOf(completed).lastLoadedUrl)
        assertTrue(page(completed), settled.all { bet -> bet.parts.first().event.name in page(completed) } && "(Open)" !in page(completed))
    }

    @Test
    fun theWebPagesBridgeMessagesReachTheSession() {
        val activity = start(MyBetsTabActivity::class.java)
        val bridge = shadowOf(shownPage(activity)).getJavascriptInterface("appInterface") as WebFragment

        // The page's bet slip has three picks now.
        bridge.postMessage("betCountChanged", """{"count":3}""")
        assertEquals(3, session.session.value.betSlipBetCount)

        // The page reports a new balance: the session, and the toolbar's balance, show it.
        bridge.postMessage("accountBalanceChanged", """{"balances":{"total":123.45,"casino":0.0,"sports":123.45},"accountBalance":"123,45 €","walletType":null}""")
        idle()
        assertEquals(123.45, session.session.value.balances!!.total, 0.001)
        assertTrue(screenTexts(activity).toString(), "€123.45" in screenTexts(activity))

        // The page sends the session it holds (its own shape, as the site answers it): five open bets.
        val site = getKoin().get<OkHttpClient>(named("httpClient")).newCall(Request.Builder().url(StartHost.backend.baseUrl + "en/app/session").build())
            .execute().use { Json.parseToJsonElement(it.body!!.string()).jsonObject }
        bridge.postMessage("accountData", JsonObject(site + ("openBets" to JsonPrimitive(5))).toString())
        await("the page's session") { session.session.value.openBets.takeIf { it == 5 } }
    }

    @Test
    fun aLinkToAnotherSiteOpensOutsideTheApp() {
        val activity = start(MyBetsTabActivity::class.java)
        val webView = shownPage(activity)
        // The page keeps its own links and hands another site's to the browser, away from the app's bridge.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(StartHost.backend.baseUrl + "en/journal/completedbets")))
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request("https://www.example.org/news")))
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://www.example.org/news", browser.action to browser.dataString)
    }

    @Test
    fun theSlotsPageOpensAGame() {
        val params = FragmentContainerActivity.Params(
            FragmentContainerActivity.FragmentData(SlotsFragment::class.java.name, null),
            lockOrientation = true, activityTitle = "Casino", showBalance = true, showToolbar = true,
        )
        val intent = Intent(ApplicationProvider.getApplicationContext(), FragmentContainerActivity::class.java).setNavParam(params)
        val activity = start(FragmentContainerActivity::class.java, intent)
        val lobby = views(activity.window.decorView).filterIsInstance<WebView>().single()
        assertEquals(StartHost.backend.baseUrl + "en/casino", shadowOf(lobby).lastLoadedUrl)

        // The lobby's page starts a game: it opens in the game's web view activity, full screen.
        val bridge = shadowOf(lobby).getJavascriptInterface("appInterface") as WebFragment
        bridge.postMessage("startCasinoGame", """{"gameUrl":"/en/casino/game/7","fullscreen":true}""")
        val game = await("the game's activity") { shadowOf(activity).nextStartedActivity }
        assertEquals(GameWebViewActivity::class.java.name, game.component!!.className)
        val param = game.getParcelableExtra("param", WebViewActivity.WebActivityParam::class.java)!!
        assertEquals(StartHost.backend.baseUrl + "en/casino/game/7", param.webScreenParam.url.toString())
        assertTrue(param.fullscreen)
    }

    /** The casino lobby with its casino break (the app config's chips wallet on), the break's countdown started. */
    private fun slotsCountingDown(): ActivityController<FragmentContainerActivity> {
        StartHost.backend.state.config = JsonObject(StartHost.backend.state.config + ("chipsWallet" to JsonPrimitive(true)))
        val params = FragmentContainerActivity.Params(FragmentContainerActivity.FragmentData(SlotsFragment::class.java.name, null), true, "Casino", true, true)
        val intent = Intent(ApplicationProvider.getApplicationContext(), FragmentContainerActivity::class.java).setNavParam(params)
        val controller = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).also { launcher.started += it }.setup()
        val button = await("the casino break") { views(controller.get().window.decorView).filterIsInstance<TextView>().firstOrNull { it.text == "Casino break" } }
        (button.parent as View).performClick()
        idle()
        return controller
    }

    @Test
    fun theCasinoBreaksCountdownEndingInTheBackgroundStartsTheBreak() {
        val controller = slotsCountingDown()
        // The user goes to the home screen and comes back after the countdown.
        controller.pause().stop()
        idle(7000)
        controller.start().resume()
        await("the casino break") { account.slotsExcludedUntil }
    }

    @Test
    fun theCasinoBreaksCountdownEndsOnceTheScreenHasTurned() {
        val controller = slotsCountingDown()
        controller.recreate()
        idle(7000)
        await("the casino break") { account.slotsExcludedUntil }
    }
}
