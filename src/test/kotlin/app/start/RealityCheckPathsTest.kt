package app.start

import android.widget.TextView
import android.view.View
import app.contract.SessionListener
import app.di.AccountModule
import app.models.RealityCheckModelImpl
import app.models.LugasRealityCheckModelImpl
import app.testing.Launcher
import app.testing.StartHost
import app.testing.await
import app.testing.clickInWindows
import app.testing.idle
import app.testing.logIn
import app.testing.ownTexts
import app.testing.rootNodes
import app.testing.user
import app.testing.views
import app.testing.windowNodes
import app.testing.windowRoots
import com.belmenix.app.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.backend.Entry
import java.time.Duration
import java.time.Instant

/** The app as a build of another licence starts it: AccountModule binds that licence's reality check ([check]). */
abstract class LicenceHost(val check: Module) : StartHost() {
    override fun onCreate() {
        AccountModule.includes(check)
        super.onCreate()
    }
}

/** The Swedish licence's check: the session's figures when the player's interval is up. */
class SwedishBuild : LicenceHost(module { single<SessionListener> { RealityCheckModelImpl(get(), get(named("applicationCoroutineScope")), get()) } })

/** The German licence's check: after an hour of play. */
class GermanBuild : LicenceHost(module { single<SessionListener> { LugasRealityCheckModelImpl(get(), get(named("applicationCoroutineScope"))) } })

/**
 * The reality checks from the launcher against the backend stand-in (see UserPathsTest), in the build of a licence
 * that has one (this build's licence has none): logged in, the stand-in's session has run an hour, and when the app
 * comes back to the foreground (the process lifecycle restarts the check) the main screen shows the check:
 * the card of the session's figures and the German check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class RealityCheckPathsTest {
    private val launcher = Launcher()

    @After
    @OptIn(KoinInternalApi::class)
    fun tearDown() {
        // the module outlives the app (other tests' apps load it too)
        AccountModule.includedModules -= (RuntimeEnvironment.getApplication() as LicenceHost).check
        launcher.close()
    }

    /** Logs in, answers what the first login shows, and moves the stand-in's session an hour back; the app goes to the background and back. */
    private fun anHourAfterTheLogin(main: ActivityController<MainActivity>, inTheHour: () -> Unit = {}) {
        logIn(main.get())
        // the navigation tutorial and the stand-in's pop-over ticket show first, each in its own window
        clickInWindows("Got it")
        clickInWindows("Accept")
        StartHost.backend.state.sessions.values.filter { it.account == user }.forEach { it.loginTime = Instant.now().minus(Duration.ofMinutes(61)) }
        inTheHour()
        main.pause().stop()
        // the process lifecycle goes to the background 700 ms after the last activity stops
        idle(1000)
        main.restart().resume()
    }

    /** The window that shows [title] once it shows: its texts, plain views' included. */
    private fun window(title: String): List<String> = await(title) {
        windowRoots().firstOrNull { root -> rootNodes(root).any { title in it.ownTexts() } }?.let { root ->
            rootNodes(root).flatMap { it.ownTexts() } + views(root as View).filterIsInstance<TextView>().map { it.text.toString() }
        }
    }

    @Test
    @Config(application = SwedishBuild::class)
    fun theCardShowsTheSessionsFiguresWhenTheIntervalIsUpAndIsMarkedShown() {
        val main = launcher.launch()
        anHourAfterTheLogin(main) { user.journal += Entry(StartHost.backend.state.newId(), 1, 12.5, false, Instant.now(), "Stake", null) }
        val card = window("Reality check")
        assertTrue(card.toString(), card.containsAll(listOf("You have been logged in for 61 minutes.", "Won: 0.00 EUR", "Lost: 12.50 EUR")))
        clickInWindows("OK")
        await("shown mark") { user.realityCheckShownAt }
        await("card closed") { windowNodes().takeIf { nodes -> nodes.none { "Reality check" in it.ownTexts() } } }
    }

    @Test
    @Config(application = GermanBuild::class)
    fun theGermanCheckShowsAfterAnHourOfPlayAndIsMarkedDisplayed() {
        val main = launcher.launch()
        anHourAfterTheLogin(main)
        val check = window("Reality check")
        assertTrue(check.toString(), "You have been playing for 61 minutes." in check)
        clickInWindows("OK")
        await("displayed mark") { user.lugasShown.takeIf { it } }
        await("check closed") { windowNodes().takeIf { nodes -> nodes.none { "Reality check" in it.ownTexts() } } }
    }
}
