package app.start

import android.app.Activity
import android.webkit.WebView
import app.testing.Launcher
import app.testing.StartHost
import app.testing.await
import app.testing.click
import app.testing.nodes
import app.testing.submitLogin
import app.testing.views
import app.webview.WebEventBridge
import com.belmenix.app.ui.activities.GameWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The casino section as a user runs it, from the launcher (see UserPathsTest): the bottom bar's "Casino"
 * switch shows the casino tabs and the lobby, whose page opens a game in its own activity, and the
 * live casino, virtual sports, promotions and, after login, casino For you tabs each load their page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartHost::class, qualifiers = "w400dp-h2400dp")
class CasinoPathsTest {
    private val launcher = Launcher()

    @After
    fun tearDown() = launcher.close()

    /** Waits for the web view that loaded the stand-in's page [path] (laid out first, as reading the texts does). */
    private fun page(activity: Activity, path: String): WebView = await("page $path") {
        nodes(activity)
        views(activity.window.decorView).filterIsInstance<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl == StartHost.backend.baseUrl + path }
    }

    @Test
    fun theCasinoLobbyOpensAGameInItsActivity() {
        val main = launcher.launch().get()
        click(main, "Casino")
        val lobby = page(main, "en/casino")
        // the lobby's page starts a game through the app's bridge
        val bridge = shadowOf(lobby).getJavascriptInterface("appInterface") as WebEventBridge
        bridge.postMessage("startCasinoGame", """{"gameUrl":"/en/casino/game/7","fullscreen":true}""")
        val intent = await("the game's activity") { shadowOf(main).nextStartedActivity }
        assertEquals(GameWebViewActivity::class.java.name, intent.component!!.className)
        val game = Robolectric.buildActivity(GameWebViewActivity::class.java, intent).also { launcher.started += it }.setup().get()
        page(game, "en/casino/game/7")
    }

    @Test
    fun theCasinoTabsLoadTheirPages() {
        val main = launcher.launch().get()
        click(main, "Casino")
        page(main, "en/casino")
        for ((tab, path) in listOf("Live casino" to "en/live-casino", "Virtuals" to "en/virtual-sports", "Promotions" to "en/promotions-redirect")) {
            click(main, tab)
            page(main, path)
        }
        // the casino For you tab asks for a login first, then goes on to its page
        click(main, "For you")
        submitLogin(main)
        page(main, "en/casino-for-you")
    }
}
