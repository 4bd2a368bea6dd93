package app.main

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.di.AccountModule
import app.di.BettingModule
import app.di.OfferModule
import app.jalvedor.JalveDorManager
import app.testing.HostApp
import app.testing.await
import app.testing.closeActivities
import app.testing.launchActivity
import app.testing.nodes
import app.testing.ownTexts
import app.testing.texts
import app.testing.startAppAgainst
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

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
    fun bestsellersShowAsEventRowsAndAnOddsBoxTakesItsOutcome() {
        val activity = launchActivity()
        val router = object : CommandRouter {
            override fun dispatch(command: app.scrollstate.NavigationEvent, consumer: app.events.EventConsumer) {}
        }
        activity.setContent {
            NavHost(rememberNavController(), startDestination = "bestsellers") {
                composable("bestsellers") { ViewModelScreenContent(router)(this, it) }
            }
        }
        val texts = await("bestsellers on screen") {
            texts(activity).takeIf { shown -> shown.any { "Lakeside" in it } }
        }
        assertTrue(texts.toString(), texts.any { "Ashby" in it })

        val slip = getKoin().get<JalveDorManager>()
        val before = slip.getOutcomeIds().value
        // The first clickable node without a team name is an odds box of the first row.
        val box = nodes(activity).filter { SemanticsActions.OnClick in it.config }
            .first { node -> node.ownTexts().none { "Lakeside" in it } && node.children.flatMap { it.ownTexts() }.none { "Lakeside" in it } }
        box.config[SemanticsActions.OnClick].action!!.invoke()
        await("the pick on the slip") { slip.getOutcomeIds().value.takeIf { it.size > before.size } }
    }
}
