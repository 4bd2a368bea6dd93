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
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.contract.ItemHolder
import app.di.AccountModule
import app.di.BettingModule
import app.di.OfferModule
import app.nav.routes.NavGroup
import app.nav.routes.NavRoutes
import app.nav.routes.composable
import app.testing.HostApp
import app.testing.startAppAgainst
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend
import java.time.Duration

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
    /** Destroyed after the test, so no composition of it keeps a frame pending into the next test. */
    private var controller: ActivityController<ComponentActivity>? = null
    private val lastTab = object : ItemHolder {
        var group: NavGroup? = null
        override fun getItem() = group
        override fun setItem(value: NavGroup?) { group = value }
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
            (view as? ViewRootForTest)?.let { add(it.semanticsOwner.unmergedRootSemanticsNode) }
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { walk(group.getChildAt(it)) } }
        }
        walk(activity.window.decorView)
        return out
    }

    @Test
    fun homeShowsTheStandInsTopLinksBestsellersAndFooter() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        activity.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = NavRoutes.HomeRoute.route) {
                composable(NavRoutes.HomeRoute) { PlayerRoute(lastTab, router)(this, it) }
            }
        }
        // The banner's bestseller event, the top links after the "today" chip, the live teaser's event, the hot bets
        // and the footer's links, all from the stand-in.
        val expected = listOf("Today", "Football", "Countries", "Riverton FC", "Top bets", "About")
        var shown = emptyList<String>()
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && !(shown.containsAll(expected) && shown.any { "Lakeside" in it })) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shown = texts(activity)
            Thread.sleep(20)
        }
        assertTrue(shown.toString(), shown.containsAll(expected) && shown.any { "Lakeside" in it })
        assertEquals(NavRoutes.HomeRoute.navGroup, lastTab.group)
    }
}
