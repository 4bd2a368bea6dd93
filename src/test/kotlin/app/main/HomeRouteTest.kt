package app.main

import app.testing.LastVisitedTab
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.di.AccountModule
import app.di.BettingModule
import app.di.OfferModule
import app.nav.routes.NavRoutes
import app.nav.routes.composable
import app.testing.HostApp
import app.testing.await
import app.testing.closeActivities
import app.testing.launchActivity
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
 * Job 10 through the nav graph's home route content (PlayerRoute, as NavHostBuilder2 registers it): on resume the
 * home view model of the app's Koin modules loads the backend stand-in's home page, top bets and footer, and the
 * list (on a screen tall enough to hold all of it) shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class, qualifiers = "w400dp-h4000dp")
class HomeRouteTest {
    private val backend = Backend(port = 0).start()
    private val router = object : CommandRouter {
        override fun dispatch(command: app.scrollstate.NavigationEvent, consumer: app.events.EventConsumer) {}
    }
    private val lastTab = LastVisitedTab()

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
    fun homeShowsTheStandInsTopLinksBestsellersAndFooter() {
        val activity = launchActivity()
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = NavRoutes.HomeRoute.route) {
                composable(NavRoutes.HomeRoute) { PlayerRoute(lastTab, router)(this, it) }
            }
        }
        // The banner's bestseller event, the top links after the "today" chip, the live teaser's event, the hot bets
        // and the footer's links, all from the stand-in.
        val expected = listOf("Today", "Football", "Countries", "Riverton FC", "Top bets", "About")
        await("home on screen") { texts(activity).takeIf { shown -> shown.containsAll(expected) && shown.any { "Lakeside" in it } } }
        assertEquals(NavRoutes.HomeRoute.navGroup, lastTab.group)
    }
}
