package app.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend
import java.time.Duration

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
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (e.stackTrace.none { it.className.startsWith("com.google.firebase.sessions.") }) crashHandler?.uncaughtException(thread, e)
        }
        startAppAgainst(backend)
        loadKoinModules(listOf(BettingModule, AccountModule, OfferModule))
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    private fun texts(activity: ComponentActivity): List<String> {
        val out = mutableListOf<String>()
        fun add(node: SemanticsNode) {
            out += node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            node.children.forEach(::add)
        }
        fun walk(view: View) {
            (view as? ViewRootForTest)?.let { add(it.semanticsOwner.unmergedRootSemanticsNode) }
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { walk(group.getChildAt(it)) } }
        }
        walk(activity.window.decorView)
        return out
    }

    private fun <T> await(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("No $what")
    }

    /** Shows the league routes in a nav host and opens one of them; gives the texts once [shown] holds. */
    private fun open(show: (NavHostController) -> Unit, shown: (List<String>) -> Boolean): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "start") {
                composable("start") {}
                composable(NavRoutes.ValriVelRoute) { ValriVelRouteContent(router)(this, it) }
                composable(NavRoutes.TopLeagueRoute) { TopLeagueRouteContent(router)(this, it) }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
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
