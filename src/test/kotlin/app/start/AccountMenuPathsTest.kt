package app.start

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.testing.webPageShown
import app.testing.balance
import app.testing.logIn
import app.testing.clickInWindows
import app.testing.Launcher
import app.testing.StartHost
import app.testing.await
import app.testing.click
import app.testing.nodes
import app.testing.ownTexts
import app.testing.shown
import app.testing.texts
import app.testing.windowNodes
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * The account menu's jobs and search as a user runs them, from the launcher (see UserPathsTest): the
 * menu's pages and a bet's detail, logging out, the cooling-off period, and the
 * toolbar's search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartHost::class, qualifiers = "w400dp-h2400dp")
class AccountMenuPathsTest {
    private val launcher = Launcher()
    private val account get() = StartHost.backend.state.accounts.first()

    @After
    fun tearDown() = launcher.close()

    /** Waits for a web page whose address holds [path] and goes back from it. */
    private fun webPageThenBack(activity: ComponentActivity, path: String) {
        webPageShown(activity, path)
        activity.onBackPressedDispatcher.onBackPressed()
    }

    @Test
    fun theAccountMenuOpensItsPagesAndABetsDetailAndLogsOut() {
        val main = launcher.launch().get()
        logIn(main)
        click(main, balance)
        for ((entry, path) in listOf("Withdraw" to "/en/payout", "Support" to "/en/mailbox/newticket",
            "Self-exclusion" to "/en/account/lockaccountoverview", "Limits" to "/en/account/selflimits")) {
            click(main, entry)
            webPageThenBack(main, path)
        }
        // the first "Deposit" is the wallets card's button (the payment section's entry comes after it)
        click(main, "Deposit")
        webPageThenBack(main, "/en/payin")

        click(main, "Bets overview")
        click(main, "Lakeside - Stonebridge")
        // the bet's detail in place of the list
        await("bet detail") { texts(main).takeIf { "Match result:" in it && "Stake:" !in it } }
        main.onBackPressedDispatcher.onBackPressed()
        shown(main, "Stake:")
        main.onBackPressedDispatcher.onBackPressed()
        click(main, "Log out")
        shown(main, "Register now")
        assertTrue(StartHost.backend.state.sessions.values.none { it.account == account })
    }

    @Test
    fun theCoolingOffPeriodCountsDownAndExcludesTheAccount() {
        val main = launcher.launch().get()
        logIn(main)
        // the navigation tutorial and the stand-in's pop-over ticket show first, each in its own window
        clickInWindows("Got it")
        clickInWindows("Accept")
        click(main, balance)
        click(main, "Cooling-off period")
        await("countdown dialog") { windowNodes().flatMap { it.ownTexts() }.takeIf { "Your cooling-off period is being activated. You will be logged out." in it } }
        await("exclusion") { account.slotsExcludedUntil }
        shown(main, "Register now")
    }

    @Test
    fun aSearchTypedInTheToolbarFindsAnEvent() {
        val main = launcher.launch().get()
        // the toolbar's search icon is a glyph of the app's icon font
        click(main, "\ue908")
        val field = await("search field") { nodes(main).singleOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("stone"))
        await("event found") { texts(main).takeIf { "Lakeside - Stonebridge" in it && "Register now" !in it } }
        // the found event opens its page
        click(main, "Lakeside - Stonebridge")
        val event = StartHost.backend.state.events.first { it.name == "Lakeside - Stonebridge" }
        webPageShown(main, "${event.id}")
    }


}
