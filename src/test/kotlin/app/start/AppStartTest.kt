package app.start

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.contract.SessionModel
import app.testing.StartHost
import app.testing.screenTexts
import app.testing.settle
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.ui.activities.MainActivity
import com.belmenix.app.ui.activities.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The app as the launcher starts it (issue 2): BelmenixApp with its Koin modules, then SplashActivity, whose
 * view model runs its sequence against the backend stand-in and hands on to MainActivity; and job 4, the
 * foreground refresh of the wallets that BelmenixApp runs each time the process comes to the foreground.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartHost::class)
class AppStartTest {
    private val started = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // the process goes to the background, so the next test's app starts from a stopped process lifecycle
        started.reversed().forEach { it.pause().stop().destroy() }
        settle(1000)
        ShadowChoreographer.setPaused(false)
        stopKoin()
        StartHost.backend.stop()
    }

    private var splashTexts = emptyList<String>()

    /** Launches the launcher activity, and the activity it starts as it finishes (the system ends the splash). */
    private fun launch(): ActivityController<MainActivity> {
        // The splash's endless Lottie animation would keep the frame clock busy for ever.
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        settle(3000) { screenTexts(splash.get()).also { splashTexts = it }.isNotEmpty() }
        var next: Intent? = null
        assertTrue("the splash starts the next activity", settle(10_000) { shadowOf(splash.get()).nextStartedActivity?.also { next = it } != null })
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).also { started += it }.setup()
        assertTrue(splash.get().isFinishing)
        splash.pause().stop().destroy()
        return main
    }

    @Test
    fun launcherShowsTheSplashThenTheMainScreen() {
        val main = launch()
        assertEquals(listOf("Logo", "App-Version: 1.0 (1)\nBaseURL: ${StartHost.backend.baseUrl}"), splashTexts)
        settle(2000)
        val shown = screenTexts(main.get())
        assertTrue(shown.toString(), shown.containsAll(listOf("Log in", "Home", "Live", "For you", "Sports", "My bets")))
    }

    @Test
    fun comingToTheForegroundRefreshesTheWallets() {
        val main = launch()
        settle(1000)
        val sessionModel = getKoin().get<SessionModel>()
        val account = StartHost.backend.state.accounts.first()
        var login: Resource<*>? = null
        CoroutineScope(Dispatchers.Main).launch { login = sessionModel.login(account.userName, account.password, false, false) }
        assertTrue("logged in: $login", settle(5000) { login != null } && login is Resource.Success<*>)
        val before = sessionModel.session.wallets!!.totalBalance

        main.pause().stop()
        settle(1000)
        synchronized(StartHost.backend.state) { account.sports += 25.0 }
        main.start().resume()

        assertTrue("wallets after coming back: ${sessionModel.session.wallets}",
            settle(5000) { sessionModel.session.wallets?.totalBalance == before + 25.0 })
    }
}
