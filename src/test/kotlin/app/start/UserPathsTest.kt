package app.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.testing.Launcher
import app.testing.StartHost
import app.testing.await
import app.testing.click
import app.testing.nodes
import app.testing.settle
import app.testing.shown
import com.belmenix.app.ui.activities.DeeplinkEntryActivity
import com.belmenix.app.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
    private val balance get() = String.format(Locale.US, "%.2f EUR", account.sports)

    @After
    fun tearDown() = launcher.close()

    /** The toolbar's "Log in" and the login form sent; returns once the toolbar shows the balance. */
    private fun logIn(activity: Activity) {
        click(activity, "Log in")
        submitLogin(activity)
        shown(activity, balance)
    }

    /** Fills in the login form once it shows, and sends it. */
    private fun submitLogin(activity: Activity) {
        val fields = await("login form") { nodes(activity).filter { SemanticsActions.SetText in it.config }.takeIf { it.size == 2 } }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(account.userName))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(account.password))
        click(activity, "Log in")
    }

    @Test
    fun loginFromTheHomePageShowsTheBalance() {
        val main = launcher.launch().get()
        logIn(main)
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
        click(main, "My bets")
        shown(main, "Max. possible win:")
    }
}
