package app.models

import android.os.Looper
import app.api.ServiceInteractor
import app.contract.SessionListener
import app.contract.SessionModel
import app.di.AccountModule
import app.events.PopupCommand
import app.scrollstate.NavigationEvent
import app.testing.HostApp
import app.testing.startAppAgainst
import app.viewmodels.AlraDorViewModel
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/**
 * The responsible-gaming rules against the backend stand-in: the reality check of the session's
 * figures when its interval is up, on the card's view model (job 48) and the German check after an hour of play (job 49);
 * the 24-hour exclusion (job 50) runs from the start in AccountMenuPathsTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class ResponsibleGamingTest {
    private val backend = Backend(port = 0).start()
    private val account get() = backend.state.accounts.first()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Before
    fun setUp() {
        startAppAgainst(backend)
        loadKoinModules(AccountModule)
        runBlocking { getKoin().get<SessionModel>().login(account.userName, account.password, false, false) }
    }

    @After
    fun tearDown() {
        scope.cancel()
        stopKoin()
        backend.stop()
    }

    private fun <T> await(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("No $what")
    }

    @Test
    fun theRealityCheckShowsTheSessionWhenTheIntervalIsUp() {
        account.settings["alraDor"] = JsonPrimitive(0)
        // The check of the Swedish licence, shown by the card's view model.
        val check = AlraDorModelImpl(getKoin().get<ServiceInteractor>(), scope, getKoin().get())
        val card = AlraDorViewModel(check)
        check.startRunning()

        val shown = await("reality check") { card.state.value as? NavigationEvent.DialogNavigationEvent.ShowResultDialogEvent }
        assertTrue(shown.message.startsWith("You have been logged in for"))
        assertNotNull(shown.lost)
        // Clicking it away tells the backend it was shown, which restarts the interval.
        card.accept(PopupCommand.PopupConfirmed)
        await("shown mark") { account.alraDorShownAt }
    }

    @Test
    fun theGermanCheckComesAfterAnHourOfPlay() {
        val check = LugasAlraDorModelImpl(getKoin().get<ServiceInteractor>(), scope)
        check.startRunning()
        val early = await("first check") { check.state.value.content as? SessionListener.AlraDorState.LugasAlraDorState }
        assertEquals(false, early.lugasAlraDor.needAlraDor)

        check.onSessionExpired()
        backend.state.sessions.values.forEach { it.loginTime = Instant.now().minus(Duration.ofMinutes(61)) }
        check.startRunning()
        val due = await("due check") { (check.state.value.content as? SessionListener.AlraDorState.LugasAlraDorState)?.takeIf { it.lugasAlraDor.needAlraDor } }
        assertTrue(due.lugasAlraDor.message.startsWith("You have been playing for 61 minutes"))
        check.onPopUpDisplayed()
        await("displayed mark") { account.lugasShown.takeIf { it } }
    }
}
