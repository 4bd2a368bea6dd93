package app.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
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
import app.nav.routes.NavGroup
import app.nav.routes.NavRoutes
import app.testing.HostApp
import app.testing.startAppAgainst
import org.junit.After
import org.junit.Assert.assertEquals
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
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (e.stackTrace.none { it.className.startsWith("com.google.firebase.sessions.") }) crashHandler?.uncaughtException(thread, e)
        }
        startAppAgainst(backend)
        loadKoinModules(listOf(BettingModule, AccountModule, OfferModule))
    }

    /** Destroyed after the test, so no composition of it keeps a frame pending into the next test. */
    private var controller: ActivityController<ComponentActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
        backend.stop()
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(view: View) {
            (view as? ViewRootForTest)?.let { root ->
                root.measureAndLayoutForTest()
                fun add(node: SemanticsNode) { out += node; node.children.forEach(::add) }
                add(root.semanticsOwner.unmergedRootSemanticsNode)
            }
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { walk(group.getChildAt(it)) } }
        }
        walk(activity.window.decorView)
        return out
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    private fun <T> await(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("No $what")
    }

    /** Clicks the smallest clickable node that shows [text]. */
    private fun click(activity: ComponentActivity, text: String) {
        val node = await(text) {
            nodes(activity).filter { SemanticsActions.OnClick in it.config && it.texts().any { shown -> text in shown } }
                .minByOrNull { it.texts().size }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun shown(activity: ComponentActivity, text: String) =
        await(text) { nodes(activity).flatMap { it.texts() }.takeIf { texts -> texts.any { text in it } } }

    @Test
    fun aSportShowsItsCategoriesACategoryItsLeaguesAndALeagueItsEvents() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        val router = object : CommandRouter {
            override fun dispatch(command: app.scrollstate.NavigationEvent, consumer: app.events.EventConsumer) {}
        }
        val lastTab = object : ItemHolder {
            var group: NavGroup? = null
            override fun getItem() = group
            override fun setItem(value: NavGroup?) { group = value }
        }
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
            nodes(activity).flatMap { it.texts() }.takeIf { texts ->
                texts.any { "Westmark" in it } && texts.none { "Division" in it || "Lakeside" in it }
            }
        }
        click(activity, "Northland")
        click(activity, "Northland First Division")
        val texts = shown(activity, "Lakeside")
        assertEquals(texts.toString(), true, texts.any { "Oakfield" in it })
    }
}
