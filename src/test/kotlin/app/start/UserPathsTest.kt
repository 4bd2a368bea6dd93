package app.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.testing.balance
import app.testing.logIn
import app.testing.submitLogin
import app.testing.Launcher
import app.testing.StartHost
import app.testing.await
import app.testing.click
import app.testing.nodes
import app.testing.settle
import app.testing.shown
import app.testing.texts
import app.testing.views
import app.testing.windowNodes
import com.belmenix.app.ui.activities.DeeplinkEntryActivity
import com.belmenix.app.ui.activities.MainActivity
import com.belmenix.app.ui.activities.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlinx.serialization.json.jsonPrimitive
import java.util.Locale

/**
 * Jobs as a user runs them: from the launcher, through the app's own navigation (taps on the texts shown),
 * against the backend stand-in. The window is tall, so the account menu shows all its entries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartHost::class, qualifiers = "w400dp-h2400dp")
class UserPathsTest {
    private val launcher = Launcher()
    private val account get() = StartHost.backend.state.accounts.first()

    @After
    fun tearDown() = launcher.close()

    @Test
    fun loginFromTheHomePageShowsTheBalanceAndItsRegistrationOpensTheSitesPage() {
        val main = launcher.launch().get()
        // the login form's registration entry opens the site's registration page in the app's web view
        click(main, "Log in")
        click(main, "Registration")
        val page = launcher.follow(main, WebViewActivity::class.java)
        assertEquals(StartHost.backend.baseUrl + "register", await("registration page") {
            views(page.window.decorView).filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
        })
        // the toolbar takes its own height only, so the page's view has room below it
        assertTrue((views(page.window.decorView).filterIsInstance<WebView>().single().parent as View).height > 0)
        submitLogin(main)
        shown(main, balance)
        assertEquals(1, StartHost.backend.state.sessions.size)
        shown(main, "My bets")
    }

    @Test
    fun accountStatementFromTheAccountMenuListsTheJournal() {
        val main = launcher.launch().get()
        logIn(main)
        click(main, balance)
        click(main, "Account statement")
        val texts = shown(main, "Deposit by card")
        assertTrue(texts.toString(), "Single bet: Lakeside - Stonebridge" in texts)
    }

    @Test
    fun aDeepLinkOpensItsDestinationInTheRunningApp() {
        val controller = launcher.launch()
        shown(controller.get(), "Log in")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("belmenix://league?id=102"))
        val entry = Robolectric.buildActivity(DeeplinkEntryActivity::class.java, link).also { launcher.started += it }.setup()
        var next: Intent? = null
        assertTrue(settle(5000) { shadowOf(entry.get()).nextStartedActivity?.also { next = it } != null })
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        controller.newIntent(next)
        // a league's link asks for a login first, then goes on to the league
        submitLogin(controller.get())
        shown(controller.get(), "Football - Northland Cup")
    }

    @Test
    fun anExpiredSessionLogsInAgainSilently() {
        val main = launcher.launch().get()
        logIn(main)
        StartHost.backend.expireSessions()
        click(main, balance)
        click(main, "Account statement")
        shown(main, "Deposit by card")
        assertTrue(StartHost.backend.state.sessions.isNotEmpty())
    }

    @Test
    fun bottomTabsShowLiveSportsAndMyBets() {
        val main = launcher.launch().get()
        logIn(main)
        click(main, "Live")
        shown(main, "Kingsport")
        click(main, "Sports")
        // the sports browser lists every sport of the offer; the home page only those with top leagues
        shown(main, "Basketball")
        // the my bets tab is the bet slip page under its balance header
        click(main, "My bets")
        shown(main, "Balance: $balance")
        val page = await("bet slip page") { views(main.window.decorView).filterIsInstance<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl != null } }
        assertTrue(shadowOf(page).lastLoadedUrl, "/bettingslip?showMyBets=true" in shadowOf(page).lastLoadedUrl)
        // its balance opens the account statement
        click(main, "Balance: $balance")
        shown(main, "Deposit by card")
    }

    @Test
    fun aPickTappedOnTheLivePageGoesOnTheBetSlipAndOffAgain() {
        val main = launcher.launch().get()
        logIn(main)
        click(main, "Live")
        // the live calendar alone (the home page before it also shows odds), then Lakeside - Stonebridge's home win
        await("live calendar") { texts(main).takeIf { "Upcoming" in it && it.none { text -> "Starts in" in text } } }
        val home = StartHost.backend.state.events.first { it.name == "Lakeside - Stonebridge" }.markets.first().outcomes.first()
        val slip = { StartHost.backend.state.sessions.values.single { it.account != null }.slip }
        click(main, "2.10")
        await("pick on the bet slip") { slip().takeIf { it == listOf(home.id) } }
        click(main, "2.10")
        await("bet slip emptied") { slip().takeIf { it.isEmpty() } }
        // an odds change the live hub pushes for a live event shows in place of the odds before (the page subscribes
        // once it has loaded, so the change is pushed again until it shows)
        val live = StartHost.backend.state.events.first { it.name == "Riverton FC - Hillside United" }.markets.first().outcomes.first()
        val after = await("pushed odds on screen") {
            StartHost.backend.setOdds(live.id, 7.77)
            texts(main).takeIf { "7.77" in it }
        }
        assertTrue(after.toString(), "1.55" !in after)
    }

    @Test
    fun theAccountMenuOpensTheBetsOverview() {
        val main = launcher.launch().get()
        logIn(main)
        click(main, balance)
        click(main, "Bets overview")
        val all = shown(main, "Max. possible win:")
        assertTrue(all.toString(), all.any { "Lakeside - Stonebridge" in it } && all.any { "Oakfield - Marsh Rovers" in it })
        // the Won filter lists the won bet alone
        click(main, "Won")
        await("won bets") { texts(main).takeIf { it.any { text -> "Oakfield - Marsh Rovers" in text } && it.none { text -> "Lakeside - Stonebridge" in text } } }
    }

    @Test
    fun personalDataFillsTheAddressFromAPickedSuggestionAndSavesIt() {
        val main = launcher.launch().get()
        logIn(main)
        click(main, balance)
        click(main, "Personal data")
        val street = await("stored street") { field(main, "Main Street 1") }
        street.config[SemanticsActions.RequestFocus].action!!.invoke()
        street.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Market"))
        // the suggestions show in the menu's own window once the typing pauses; while it is open, the menu (a popup)
        // checks its anchor's place on screen every frame, which the launcher's paused frame clock lets run by the clock
        val suggestion = await("suggestion") {
            windowNodes().filter { SemanticsActions.OnClick in it.config && "Market Square" in it.texts() }.minByOrNull { it.texts().size }
        }
        suggestion.config[SemanticsActions.OnClick].action!!.invoke()
        await("address filled in") { field(main, "Market Square")?.takeIf { field(main, "10117") != null && field(main, "Berlin") != null } }
        click(main, "Save")
        assertTrue(settle(10_000) { account.profile["street"]?.jsonPrimitive?.content == "Market Square" })
        assertEquals("10117", account.profile["postcode"]!!.jsonPrimitive.content)
        assertEquals("Berlin", account.profile["city"]!!.jsonPrimitive.content)
    }

    @Test
    fun anOddsFormatPickedInThePersonalSettingsIsSaved() {
        val main = launcher.launch().get()
        logIn(main)
        click(main, balance)
        click(main, "Settings")
        // the odds format field shows the account's format and opens the stand-in's formats in a menu
        await("odds format field") { field(main, "Decimal") }
        // once it has slid in and stands alone (on resume), the screen asks for its settings again, and a pick made
        // before that answer lands is dropped with it: the format is picked (again) until the field holds it
        await("settings screen alone") { texts(main).takeIf { "Account statement" !in it } }
        await("Fractional picked") {
            field(main, "Fractional").also { picked ->
                if (picked != null) return@also
                val fractional = windowNodes().filter { SemanticsActions.OnClick in it.config && "Fractional" in it.texts() }.minByOrNull { it.texts().size }
                val format = field(main, "Decimal")?.let { generateSequence(it) { node -> node.parent }.first { node -> node.config.getOrNull(SemanticsProperties.Role) == Role.DropdownList } }
                (fractional ?: format)?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
            }
        }
        click(main, "Save")
        assertTrue(settle(10_000) { account.settings["oddFormat"]?.jsonPrimitive?.content == "2" })
    }

    /** The text field of the activity that holds [value]. */
    private fun field(activity: Activity, value: String) =
        nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == value }

}
