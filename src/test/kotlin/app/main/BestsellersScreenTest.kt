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
import app.di.AccountModule
import app.di.BettingModule
import app.di.OfferModule
import app.jalvedor.JalveDorManager
import app.testing.HostApp
import app.testing.startAppAgainst
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend
import java.time.Duration

/**
 * Job 19 through the nav graph's bestsellers content (ViewModelScreenContent, as NavHostBuilder2 shows it):
 * the screen loads the backend stand-in's bestsellers when it resumes, shows them as event rows, and a tap
 * on an odds box puts that outcome on the bet slip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class BestsellersScreenTest {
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

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(view: View) {
            (view as? ViewRootForTest)?.let { root ->
                fun add(node: SemanticsNode) { out += node; node.children.forEach(::add) }
                add(root.semanticsOwner.unmergedRootSemanticsNode)
            }
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { walk(group.getChildAt(it)) } }
        }
        walk(activity.window.decorView)
        return out
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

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
    fun bestsellersShowAsEventRowsAndAnOddsBoxTakesItsOutcome() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val router = object : CommandRouter {
            override fun dispatch(command: app.scrollstate.NavigationEvent, consumer: app.events.EventConsumer) {}
        }
        activity.setContent {
            NavHost(rememberNavController(), startDestination = "bestsellers") {
                composable("bestsellers") { ViewModelScreenContent(router)(this, it) }
            }
        }
        val texts = await("bestsellers on screen") {
            nodes(activity).flatMap { it.texts() }.takeIf { shown -> shown.any { "Lakeside" in it } }
        }
        assertTrue(texts.toString(), texts.any { "Ashby" in it })

        val slip = getKoin().get<JalveDorManager>()
        val before = slip.getOutcomeIds().value
        // The first clickable node without a team name is an odds box of the first row.
        val box = nodes(activity).filter { SemanticsActions.OnClick in it.config }
            .first { node -> node.texts().none { "Lakeside" in it } && node.children.flatMap { it.texts() }.none { "Lakeside" in it } }
        box.config[SemanticsActions.OnClick].action!!.invoke()
        await("the pick on the slip") { slip.getOutcomeIds().value.takeIf { it.size > before.size } }
    }
}
