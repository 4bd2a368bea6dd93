package app.start

import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.testing.webPageShown
import app.testing.Launcher
import app.testing.balance
import app.testing.clickInWindows
import app.testing.ownTexts
import app.testing.shown
import app.testing.submitLogin
import app.testing.user
import app.testing.windowNodes
import app.testing.StartHost
import app.testing.await
import app.testing.click
import app.testing.logIn
import app.testing.nodes
import app.testing.texts
import app.testing.views
import app.webview.WebEventBridge
import com.belmenix.app.entities.dto.SessionDto
import com.belmenix.app.ui.activities.MainActivity
import com.belmenix.app.ui.activities.WebViewActivity
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Web pages from the launcher (see UserPathsTest): a web page the app shows, the event page a tap on an event opens,
 * posts its messages through window.appInterface.postMessage as the site's script does (the host's web view runs
 * no script, so the test calls the bridge the app hands it), and the running app acts on them: the login page,
 * the bet slip's badge, the balance, another page opened and closed, the logout the site reports.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartHost::class, qualifiers = "w400dp-h2400dp")
class WebPagePathsTest {
    private val launcher = Launcher()
    private val state get() = StartHost.backend.state

    @After
    fun tearDown() = launcher.close()

    /** The web views shown (laid out first, as reading the texts does). */
    private fun webViews(main: MainActivity) = nodes(main).let { views(main.window.decorView).filterIsInstance<WebView>() }

    /** Taps the event on the home page and gives the bridge its page's script posts through (window.appInterface). */
    private fun eventPage(main: MainActivity): WebEventBridge {
        click(main, "Football")
        click(main, "Oakfield")
        val page = webPageShown(main, "/eventoffer/")
        return shadowOf(page).getJavascriptInterface("appInterface") as WebEventBridge
    }

    /** A session as the site posts it: every field of the session, absent ones null. */
    private fun sessionJson(fields: String): String =
        Json.encodeToString(SessionDto.serializer(), Json { explicitNulls = false }.decodeFromString(SessionDto.serializer(), fields))

    /** The My bets tab's texts: its label and its badge's count. */
    private fun myBetsTab(main: MainActivity) = nodes(main).firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab && "My bets" in it.texts() }?.texts()

    @Test
    fun aPageAsksForTheLoginAndTellsTheAppOfItsBetSlipAndBalance() {
        val main = launcher.launch().get()
        val page = eventPage(main)
        // logged out: the app opens its login page, and after the login the page asked for
        page.postMessage("requestLogin", """{"returnURL":"/en/bettingoffer/eventoffer/5003"}""")
        shown(main, "Forgot your login details?")
        submitLogin(main)
        shown(main, balance)
        val next = await("page asked for") { shadowOf(main).nextStartedActivity }
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        val asked = next.getParcelableExtra("param", WebViewActivity.WebActivityParam::class.java)!!.webScreenParam.url
        assertEquals("${StartHost.backend.baseUrl}en/bettingoffer/eventoffer/5003", asked.toString())

        // the site put two picks on the user's bet slip: the app reloads the slip, and the tab's badge counts them
        val slip = state.sessions.values.first { it.account == user }.slip
        slip += state.events.first { it.name == "Oakfield - Marsh Rovers" }.markets.first().outcomes.take(2).map { it.id }
        page.postMessage("betCountChanged", """{"count":2}""")
        await("bet count") { myBetsTab(main).takeIf { it == listOf("My bets", "2") } }
        page.postMessage("accountBalanceChanged", """{"balances":{"total":148.45,"casino":25.0,"sports":123.45}}""")
        shown(main, "123.45 EUR")
    }

    @Test
    fun aPageOpensAnotherThatClosesAndReportsTheUsersLogout() {
        val main = launcher.launch().get()
        logIn(main)
        // the navigation tutorial and the stand-in's pop-over ticket show first, each in its own window; dialogs wait for them
        clickInWindows("Got it")
        clickInWindows("Accept")
        val page = eventPage(main)
        page.postMessage("presentURL", """{"url":"/en/account/selflimits"}""")
        val limits = webPageShown(main, "/en/account/selflimits")
        (shadowOf(limits).getJavascriptInterface("appInterface") as WebEventBridge).postMessage("closePopover", "{}")
        // back on the event page, with its page's buttons
        await("limits page closed") { webViews(main).takeIf { limits !in it && it.isNotEmpty() } }
        shown(main, "Reload")

        // the user logged out on the site: the app's session ends too, with the site's message
        page.postMessage("accountData", sessionJson("""{"isAuthenticated":false,"userDidLogout":true,"logoutMessage":"You have been logged out.","customerId":0}"""))
        await("logged-out message") { windowNodes().flatMap { it.ownTexts() }.takeIf { "You have been logged out." in it } }
        shown(main, "Log in")
    }
}
