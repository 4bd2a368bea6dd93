package app.live

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.content.edit
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.contract.ItemHolder
import app.di.AccountModule
import app.di.BettingModule
import app.di.OfferModule
import app.main.CommandRouter
import app.main.OddsScreenRoute
import app.nav.routes.NavGroup
import app.testing.HostApp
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.backend.Backend
import java.time.Duration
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

    /** Destroyed after the test, so no composition of it keeps a frame pending into the next test. */
    private var controller: ActivityController<ComponentActivity>? = null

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
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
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
            (view as? ViewRootForTest)?.let { root ->
                root.measureAndLayoutForTest()
                add(root.semanticsOwner.unmergedRootSemanticsNode)
            }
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

    @Test
    fun liveCalendarShowsTheLiveEventsAndAPushedOddsChange() {
        val lastTab = object : ItemHolder {
            var group: NavGroup? = null
            override fun getItem() = group
            override fun setItem(value: NavGroup?) { group = value }
        }
        val router = object : CommandRouter {
            override fun dispatch(command: app.scrollstate.NavigationEvent, consumer: app.events.EventConsumer) {}
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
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
