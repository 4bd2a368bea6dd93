/*
 * Drives the legacy account activities after a real login against StartHost's backend. Each test
 * checks both what the screens show and the account state the backend records. Activities start
 * through `start`, which registers them with the launcher so tearDown closes them. `await` polls
 * until a screen or dialog condition yields a value, and `idle` flushes the main looper after
 * clicks. Payments go through the web view's page: the test reads the URL the activity opened and
 * posts the form itself with the app's HTTP client, so the balance changes happen on the backend.
 * The reality check tests rebind SessionListener in Koin before starting the screen that uses it.
 */
package app.legacy

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.contract.LanguageModel
import app.contract.SessionListener
import app.models.RealityCheckModelImpl
import app.models.LugasRealityCheckModelImpl
import app.testing.Launcher
import app.testing.StartHost
import app.testing.await
import app.testing.idle
import app.testing.screenTexts
import app.testing.views
import com.belmenix.app.R
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.models.interfaces.SessionModel
import com.belmenix.app.ui.activities.AccountSummaryActivity
import com.belmenix.app.ui.activities.PayinActivity
import com.belmenix.app.ui.activities.PayoutActivity
import com.belmenix.app.ui.activities.WebViewActivity
import com.belmenix.app.ui.fragments.RealityCheckDialogFragment
import com.belmenix.app.ui.fragments.LastTransactionsNetherlandsDialogFragment
import com.belmenix.app.ui.fragments.LastTransactionsSwedenDialogFragment
import com.belmenix.app.ui.fragments.LugasRealityCheckDialogFragment
import com.belmenix.app.ui.fragments.SessionStatisticsDialogFragment
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import util.showDialogFragment
import java.time.Duration
import java.time.Instant
import app.contract.SessionModel as AppSessionModel

/**
 * The legacy account screens on the app's own start (StartHost), logged in to the backend stand-in:
 * pay-in and pay-out with an open payout cancelled, the account summary, the reality check dialogs
 * and the last-session dialogs, each shown by its activity or through BaseActivity's dialogs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartHost::class, qualifiers = "w360dp-h1400dp")
class LegacyAccountScreensTest {
    /**
     * Collects every activity controller the tests build so tearDown can close them all.
     */
    private val launcher = Launcher()
    /**
     * A getter, so each read returns the backend's current first account; this is the account
     * logIn signs in with.
     */
    private val account get() = StartHost.backend.state.accounts.first()

    /** What comes before these screens: the splash's language, then the login. */
    @Before
    fun logIn() = runBlocking {
        // The selected language is set before the login, in the same order as the splash.
        getKoin().get<LanguageModel>().updateSelectedLanguage(LanguageModel.Trigger.USER_SELECTION)
        // The login must return Resource.Success, or every test fails at setup.
        assertTrue(getKoin().get<AppSessionModel>().login(account.userName, account.password, false, false) is Resource.Success)
    }

    @After
    fun tearDown() = launcher.close()

    /**
     * The controller joins the launcher before setup runs, so a screen whose setup throws is still
     * closed in tearDown.
     */
    private fun <A : Activity> start(type: Class<A>) = Robolectric.buildActivity(type).also { launcher.started += it }.setup()

    /**
     * Reads only the children the RecyclerView has laid out, not the adapter's count. It fails
     * fast with `!!` if the id is not on the screen.
     */
    private fun rows(activity: Activity, id: Int): List<View> = activity.findViewById<RecyclerView>(id)!!.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * Only visible TextViews count, so hidden labels in the dialog's view tree are left out.
     */
    private fun texts(view: View) = views(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * Polls until the fragment exists, has a dialog and that dialog is showing. The class's simple
     * name serves as the await description.
     */
    private inline fun <reified D : DialogFragment> dialog(activity: Activity): Dialog = await(D::class.simpleName!!) {
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<D>().firstOrNull()?.dialog?.takeIf { it.isShowing }
    }

    /** The page the activity opened last in the web view activity. */
    private fun openedPage(activity: Activity): HttpUrl {
        // nextStartedActivity takes the next intent from the shadow's queue, so each call consumes
        // one started activity.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        return started.getParcelableExtra<WebViewActivity.WebActivityParam>("param")!!.webScreenParam.url
    }

    /** What the payment page's form sends from the web view (with the app's cookies). */
    private fun submit(page: HttpUrl, amount: String) = getKoin().get<OkHttpClient>(named("httpClient")).newCall(
        Request.Builder().url(page).post(FormBody.Builder().add("amount", amount).build()).build()
    ).execute().use { assertTrue(it.body!!.string(), it.isSuccessful) }

    @Test
    fun aDepositAndAPayoutAreMadeOnTheirPagesAndAnOpenPayoutIsCancelled() {
        // The sports balance before any payment. Every later balance check is relative to it.
        val before = account.sports
        val payin = start(PayinActivity::class.java)
        // Waits until exactly two pay-in methods are laid out, then clicks the first. The page it
        // opens must end in /payin/card.
        await("the pay-in methods") { rows(payin.get(), R.id.recyclerView).takeIf { it.size == 2 } }.first().performClick()
        idle()
        submit(openedPage(payin.get()).also { assertTrue(it.toString(), it.encodedPath.endsWith("/payin/card")) }, "50")
        // A deposit of 50 raises the balance to before + 50; the 0.001 delta absorbs double
        // rounding.
        assertEquals(before + 50, account.sports, 0.001)

        val payout = start(PayoutActivity::class.java)
        // One payout is already open before any new payout is requested.
        await("the open payout") { rows(payout.get(), R.id.openPayoutsRecyclerView).takeIf { it.size == 1 } }
        // The last of the two methods is clicked, and it must lead to /payout/transfer.
        await("the pay-out methods") { rows(payout.get(), R.id.recyclerView).takeIf { it.size == 2 } }.last().performClick()
        idle()
        submit(openedPage(payout.get()).also { assertTrue(it.toString(), it.encodedPath.endsWith("/payout/transfer")) }, "30")
        // Paying out 30 leaves before + 50 - 30 = before + 20.
        assertEquals(before + 20, account.sports, 0.001)

        // Back on the screen, the requested payout is open; its cancel button takes it back.
        payout.pause().resume()
        // After pause and resume, the screen lists two open payouts: the one that was there before
        // and the one just requested.
        val open = await("both open payouts") { rows(payout.get(), R.id.openPayoutsRecyclerView).takeIf { it.size == 2 } }
        // The last row is the new payout; its only MaterialButton cancels it.
        views(open.last()).single { it is MaterialButton }.performClick()
        await("the cancellation") { rows(payout.get(), R.id.openPayoutsRecyclerView).takeIf { it.size == 1 } }
        // Cancelling returns the 30, giving before + 20 + 30 = before + 50.
        assertEquals(before + 50, account.sports, 0.001)
        // Only the earlier payout, id 901, stays open. Its id is read through the JSON element's
        // text.
        assertEquals(listOf(901), account.openPayouts.map { it["id"].toString().toInt() })
        assertTrue(screenTexts(payout.get()).toString(), "Your payout has been cancelled." in screenTexts(payout.get()))
    }

    @Test
    fun theAccountSummaryListsTheJournal() {
        val summary = start(AccountSummaryActivity::class.java).get()
        // Waits until more rows are laid out than the journal has entries.
        await("the transactions") { rows(summary, R.id.recyclerView).takeIf { it.size > account.journal.size } }
        val shown = screenTexts(summary)
        assertTrue(shown.toString(), shown.containsAll(listOf("Deposit", "Bet", "Winnings", "Withdrawal")))
        // Journal entries without a text are skipped by mapNotNull; every other entry's text must
        // appear on screen.
        assertTrue(shown.toString(), shown.containsAll(account.journal.mapNotNull { it.text }))
        // in the account's currency
        assertTrue(shown.toString(), "-40.00 EUR" in shown)
    }

    @Test
    fun theRealityCheckShowsOnALegacyScreenAndItsAnswerReachesTheBackend() {
        // The reality check of the licence that has one (the Swedish build's binding), due at once.
        loadKoinModules(module { single<SessionListener> { RealityCheckModelImpl(get(), get(named("applicationCoroutineScope")), get()) } })
        // The account's alraDor setting starts at 0 here. The test raises it to 60 just before the
        // dialog is closed.
        account.settings["alraDor"] = JsonPrimitive(0)
        val screen = start(AccountSummaryActivity::class.java).get()
        screen.setRealityCheckTimer(0)

        val check = dialog<RealityCheckDialogFragment>(screen)
        val shown = texts(check.window!!.decorView)
        assertTrue(shown.toString(), shown.any { it.startsWith("You have been logged in for") })
        account.settings["alraDor"] = JsonPrimitive(60)
        check.findViewById<View>(R.id.closeBtn)!!.performClick()
        // Polls until the backend records realityCheckShownAt, which can only follow the close
        // click.
        await("the check marked shown") { account.realityCheckShownAt }
        // Once the backend has the answer, the dialog must be gone.
        assertFalse(check.isShowing)
    }

    @Test
    fun theGermanRealityCheckShowsOnALegacyScreenAndItsConfirmationReachesTheBackend() {
        // The German licence's check (its build's binding), due after an hour of play.
        loadKoinModules(module { single<SessionListener> { LugasRealityCheckModelImpl(get(), get(named("applicationCoroutineScope"))) } })
        // The live session values; backdating their loginTime makes every session 61 minutes old.
        val sessions = StartHost.backend.state.sessions.values
        sessions.forEach { it.loginTime = Instant.now().minus(Duration.ofMinutes(61)) }
        val screen = start(AccountSummaryActivity::class.java).get()
        screen.setRealityCheckTimer(0)

        val check = dialog<LugasRealityCheckDialogFragment>(screen)
        // The 61 minutes set above must appear at the start of the dialog text.
        assertTrue(texts(check.window!!.decorView).toString(), texts(check.window!!.decorView).any { it.startsWith("You have been playing for 61 minutes") })
        // takeIf turns false into null, so await keeps polling until lugasShown is true.
        await("the check marked displayed") { account.lugasShown.takeIf { it } }
        // Its close button confirms it; the backend's play time starts again.
        check.findViewById<View>(R.id.closeBtn)!!.performClick()
        // takeUnless returns the dialog only after it has stopped showing.
        await("the confirmation") { check.takeUnless { it.isShowing } }
        // Every session's login time must be reset to under a minute ago.
        assertTrue(sessions.all { Duration.between(it.loginTime, Instant.now()) < Duration.ofMinutes(1) })
    }

    @Test
    fun theLastSessionDialogsShowTheBackendsFigures() {
        // The pay-in screen hosts the three dialogs and supplies the toolbar icon.
        val screen = start(PayinActivity::class.java).get()
        // The Swedish notice, with the player protection page it links to.
        val sweden = runBlocking { getKoin().get<SessionModel>().getLastTransactionsSweden() } as Resource.Success
        showDialogFragment(screen, LastTransactionsSwedenDialogFragment.newInstance(sweden.data, "/en/playerprotection"), LastTransactionsSwedenDialogFragment.TAG)
        val notice = dialog<LastTransactionsSwedenDialogFragment>(screen)
        // The dialog must show the backend's accumulatedLosses12Months value exactly as received.
        assertTrue(texts(notice.window!!.decorView).toString(), texts(notice.window!!.decorView).contains(sweden.data.accumulatedLosses12Months))
        // The garriRioBtn click must open the web view on the path passed in above.
        notice.findViewById<View>(R.id.garriRioBtn)!!.performClick()
        idle()
        assertTrue(openedPage(screen).encodedPath.endsWith("/playerprotection"))

        // The Dutch notice lists the session's rows and links.
        val netherlands = runBlocking { getKoin().get<SessionModel>().getLastTransactionsNetherlands() } as Resource.Success
        showDialogFragment(screen, LastTransactionsNetherlandsDialogFragment.newInstance(netherlands.data), LastTransactionsNetherlandsDialogFragment.TAG)
        // The Dutch dialog's visible texts, read once it is showing.
        val rows = texts(dialog<LastTransactionsNetherlandsDialogFragment>(screen).window!!.decorView)
        assertTrue(rows.toString(), rows.containsAll(listOf("Stakes", "Winnings", "Account statement")))

        // The toolbar's session icon fetches the session's statistics and shows them.
        screen.findViewById<View>(R.id.nldIcon)!!.performClick()
        // The statistics are fetched after the nldIcon click, so the dialog is awaited rather than
        // read at once.
        val statistics = dialog<SessionStatisticsDialogFragment>(screen)
        // The statistics dialog must show a line starting with "Session start:".
        assertTrue(texts(statistics.window!!.decorView).toString(), texts(statistics.window!!.decorView).any { it.startsWith("Session start:") })
    }
}
