package app.main

import app.testing.LastVisitedTab
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.di.AccountModule
import app.di.BettingModule
import app.di.OfferModule
import app.nav.routes.NavRoutes
import app.testing.HostApp
import app.testing.await
import app.testing.click
import app.testing.closeActivities
import app.testing.launchActivity
import app.testing.shown
import app.testing.texts
import app.testing.startAppAgainst
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Job 12 through the nav graph's bets content (BetsScreenDestination, as NavHostBuilder2 shows it): the
 * sports row lists the backend stand-in's sports, a sport shows its league categories, a category its
 * leagues, and a league its events.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class BetsScreenTest {
    private val backend = Backend(port = 0).start()

    @Before
    fun setUp() {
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
    fun aSportShowsItsCategoriesACategoryItsLeaguesAndALeagueItsEvents() {
        val activity = launchActivity()
        val router = object : CommandRouter {
            override fun dispatch(command: app.scrollstate.NavigationEvent, consumer: app.events.EventConsumer) {}
        }
        val lastTab = LastVisitedTab()
        activity.setContent {
            NavHost(rememberNavController(), startDestination = "bets") {
                composable("bets") { BetsScreenDestination(lastTab, router)(this, it) }
            }
        }
        shown(activity, "Tennis")
        assertEquals(NavRoutes.BetsRoute.navGroup, lastTab.group)

        click(activity, "Football")
        // The sport's categories, collapsed: no league and no event yet.
        await("categories") {
            texts(activity).takeIf { texts ->
                texts.any { "Westmark" in it } && texts.none { "Division" in it || "Lakeside" in it }
            }
        }
        click(activity, "Northland")
        click(activity, "Northland First Division")
        val texts = shown(activity, "Lakeside")
        assertEquals(texts.toString(), true, texts.any { "Oakfield" in it })
    }
}
