package app.main

import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.di.AccountModule
import app.di.BettingModule
import app.di.OfferModule
import app.nav.routes.NavRoutes
import app.nav.routes.composable
import app.nav.routes.navigate
import app.testing.HostApp
import app.testing.await
import app.testing.closeActivities
import app.testing.idle
import app.testing.launchActivity
import app.testing.texts
import app.testing.startAppAgainst
import com.belmenix.app.entities.domain.TopLinkId
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.nav.params.concrete.TopLeagueScreenParams
import com.belmenix.app.nav.params.concrete.ValriVelScreenParams
import kotlinx.collections.immutable.persistentSetOf
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Jobs 14 and 16 through the nav graph's league route contents (as NavHostBuilder2 registers them): a route
 * opened with its screen params shows the backend stand-in's leagues and their events through the view model
 * of the app's Koin modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class LeagueRoutesTest {
    private val backend = Backend(port = 0).start()
    private val router = object : CommandRouter {
        override fun dispatch(command: app.scrollstate.NavigationEvent, consumer: app.events.EventConsumer) {}
    }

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

    /** Shows the league routes in a nav host and opens one of them; gives the texts once [shown] holds. */
    private fun open(show: (NavHostController) -> Unit, shown: (List<String>) -> Boolean): List<String> {
        val activity = launchActivity()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "start") {
                composable("start") {}
                composable(NavRoutes.ValriVelRoute) { ValriVelRouteContent(router)(this, it) }
                composable(NavRoutes.TopLeagueRoute) { TopLeagueRouteContent(router)(this, it) }
            }
        }
        idle(0)
        show(nav)
        return await("the leagues on screen") { texts(activity).takeIf(shown) }
    }

    @Test
    fun topLeaguesShowTheSportsTopLeaguesWithTheirEvents() {
        val texts = open({ it.navigate(NavRoutes.TopLeagueRoute, TopLeagueScreenParams("Football", TopLinkId.ofInt(1))) }) { shown ->
            "Westmark Premier" in shown
        }
        assertTrue(texts.toString(), "Football" in texts && "Northland First Division" in texts)
        assertTrue(texts.toString(), texts.any { "Lakeside" in it })
    }

    @Test
    fun severalLeaguesShowTheLeaguesAskedForWithTheirEvents() {
        val ids = persistentSetOf(LeagueId.toLeagueId(101), LeagueId.toLeagueId(103))
        val texts = open({ it.navigate(NavRoutes.ValriVelRoute, ValriVelScreenParams(ids)) }) { shown ->
            "Northland First Division" in shown && "Westmark Premier" in shown
        }
        assertTrue(texts.toString(), texts.any { "Lakeside" in it })
    }
}
