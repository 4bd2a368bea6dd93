package app.live

import app.testing.LastVisitedTab
import android.app.Application
import android.content.Context
import androidx.activity.compose.setContent
import androidx.core.content.edit
import androidx.test.core.app.ApplicationProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.di.AccountModule
import app.di.BettingModule
import app.di.OfferModule
import app.main.CommandRouter
import app.main.OddsScreenRoute
import app.nav.routes.NavGroup
import app.testing.HostApp
import app.testing.await
import app.testing.closeActivities
import app.testing.launchActivity
import app.testing.texts
import app.testing.startAppAgainst
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend
import java.util.Locale

/**
 * Job 11 through the nav graph's live content (OddsScreenRoute, as NavHostBuilder2 shows it): the live
 * calendar shows the backend stand-in's live events by sport and league, and an odds change the hub
 * pushes for a shown outcome changes the odds on screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class LiveRouteTest {
    private val backend = Backend(port = 0).start()

    @Before
    fun setUp() {
        // The hub's address is its own debug setting beside the base URL's.
        ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("default_preferences", Context.MODE_PRIVATE)
            .edit(commit = true) {
                putBoolean("custom_signalr_base_url_enabled", true)
                putString("custom_signalr_base_url", backend.baseUrl)
            }
        startAppAgainst(backend)
        loadKoinModules(listOf(BettingModule, AccountModule, OfferModule))
    }

    @After
    fun tearDown() {
        closeActivities()
        stopKoin()
        backend.stop()
    }

    @Test
    fun liveCalendarShowsTheLiveEventsAndAPushedOddsChange() {
        val lastTab = LastVisitedTab()
        val router = object : CommandRouter {
            override fun dispatch(command: app.scrollstate.NavigationEvent, consumer: app.events.EventConsumer) {}
        }
        val activity = launchActivity()
        activity.setContent {
            NavHost(rememberNavController(), startDestination = "live") {
                composable("live") { OddsScreenRoute(lastTab, router)(this, it) }
            }
        }
        // The sports row lists every sport with live events; the sheet shows all of them by sport, football first.
        val football = backend.state.liveEvents(null).filter { it.league.category.sport.name == "Football" }
        val shown = await("live events on screen") {
            texts(activity).takeIf { shown -> football.all { e -> e.name.substringBefore(" - ") in shown && e.league.name in shown } }
        }
        assertTrue(shown.toString(), "Tennis" in shown)
        assertEquals(NavGroup.Sportsbook, lastTab.group)

        val outcome = football.first().markets[0].outcomes[0]
        val before = "%.2f".format(Locale.US, outcome.odd)
        assertTrue(shown.toString(), before in shown)
        // The screen subscribes to the hub once it has loaded; the change is pushed again until the subscription has it.
        val after = await("pushed odds on screen") {
            backend.setOdds(outcome.id, 7.77)
            texts(activity).takeIf { "7.77" in it }
        }
        assertFalse(after.toString(), before in after)
    }
}
