package app.start

import android.Manifest
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.contract.SessionModel
import app.testing.Launcher
import app.testing.StartHost
import app.testing.idle
import app.testing.screenTexts
import app.testing.settle
import com.belmenix.app.entities.domain.base.Resource
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The app as the launcher starts it: BelmenixApp with its Koin modules, then SplashActivity, whose
 * view model runs its sequence against the backend stand-in and hands on to MainActivity; the
 * foreground refresh of the wallets that BelmenixApp runs each time the process comes to the foreground; and
 * the push permission, which the main screen asks for at its start on a device with Play services.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartHost::class)
class AppStartTest {
    private val launcher = Launcher()

    @After
    fun tearDown() = launcher.close()

    private fun launch() = launcher.launch()

    @Test
    fun launcherShowsTheSplashThenTheMainScreen() {
        val main = launch()
        assertEquals(listOf("Logo", "App-Version: 1.0 (1)\nBaseURL: ${StartHost.backend.baseUrl}"), launcher.splashTexts)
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
        // the process goes to the background 700 ms after its last activity stops, by the looper's clock
        idle(1000)
        synchronized(StartHost.backend.state) { account.sports += 25.0 }
        main.start().resume()

        assertTrue("wallets after coming back: ${sessionModel.session.wallets}",
            settle(5000) { sessionModel.session.wallets?.totalBalance == before + 25.0 })
    }

    @Test
    @Config(shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun withPlayServicesTheMainScreenAsksForThePushPermission() {
        val main = launch().get()
        assertTrue("a permission request", settle(5000) { shadowOf(main).lastRequestedPermission != null })
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
    }
}

/** A device with Google Play services (the Robolectric host has none). */
@Implements(GoogleApiAvailability::class)
class PlayServicesPresent {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
