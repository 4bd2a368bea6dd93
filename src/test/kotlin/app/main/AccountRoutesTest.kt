package app.main

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.state.ToggleableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.contract.Fetcher
import app.contract.TrackingModel
import app.di.AccountModule
import app.di.BettingModule
import app.dialog2.DialogHandle
import app.dialog2.DialogHostState
import app.dialog2.DialogType
import app.main2.BiometricAvailability
import app.main2.HardwareAvailabilities
import app.main2.ScreenNavigator
import app.nav.routes.NavRoute
import app.nav.routes.NavRoutes
import com.belmenix.app.entities.domain.OccupationId
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import app.contract.SessionModel
import kotlinx.coroutines.runBlocking
import app.events.EventConsumer
import app.scrollstate.NavigationEvent
import app.testing.HostApp
import app.testing.click
import app.testing.closeActivities
import app.testing.idle
import app.testing.launchActivity
import app.testing.nodes
import app.testing.texts
import app.testing.startAppAgainst
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/** The account routes' contents (jobs 36, 39, 43, 44) as NavHostBuilder2 calls them, with the app's Koin modules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class AccountRoutesTest {
    private val backend = Backend(port = 0).start()
    private val dispatched = mutableListOf<NavigationEvent>()
    private val router = object : CommandRouter {
        override fun dispatch(command: NavigationEvent, consumer: EventConsumer) { dispatched += command }
    }

    private var activity: ComponentActivity? = null
    private var logIn = false

    @After
    fun tearDown() { closeActivities(); stopKoin(); backend.stop() }

    /** Hosts a route content the way NavHostBuilder2 registers it, as the start destination of a nav graph. */
    private fun showRoute(content: @Composable AnimatedContentScope.(NavBackStackEntry, NavHostController) -> Unit) = show {
        val navController = rememberNavController()
        NavHost(navController, startDestination = "previous") {
            composable("previous") { LaunchedEffect(Unit) { navController.navigate("route") } }
            composable("route") { content(it, navController) }
        }
    }

    private fun show(content: @Composable () -> Unit): ComponentActivity {
        startAppAgainst(backend)
        loadKoinModules(listOf(BettingModule, AccountModule))
        if (logIn) backend.state.accounts.first().let { runBlocking { GlobalContext.get().get<SessionModel>().login(it.userName, it.password, false, false) } }
        val activity = launchActivity()
        activity.setContent { content() }
        this.activity = activity
        repeat(3) { idle(1000) }
        return activity
    }

    @Test
    fun biometricSwitchTurnsOnAfterAPassedCheck() {
        val checks = mutableListOf<Boolean>()
        val navigator = object : ScreenNavigator {
            override fun navigate(route: NavRoute<*>, param: Bundle?) {}
            override fun setBackHandler(handler: (Boolean) -> Unit) { checks += true; handler(true) }
        }
        val hardware = HardwareAvailabilities(BiometricAvailability(available = true, reasonForUnavailability = null))
        val activity = showRoute { entry, _ -> BiometricSettingsDestination(hardware, router, navigator)(this, entry) }
        val switch = nodes(activity).single { SemanticsProperties.ToggleableState in it.config }
        assertEquals(ToggleableState.Off, switch.config[SemanticsProperties.ToggleableState])
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(3) { idle(1000) }
        assertEquals(listOf(true), checks)
        val after = nodes(activity).single { SemanticsProperties.ToggleableState in it.config }
        assertEquals(ToggleableState.On, after.config[SemanticsProperties.ToggleableState])
    }

    @Test
    fun occupationPickHandsTheIdBackToThePreviousScreen() {
        var controller: NavHostController? = null
        logIn = true
        val activity = showRoute { entry, navController -> controller = navController; SportsScreenContent(router, navController)(this, entry) }
        assertTrue(texts(activity).toString(), "Employee" in texts(activity))
        click(activity, "Employee")
        repeat(2) { idle(1000) }
        val previous = controller!!.previousBackStackEntry ?: controller!!.currentBackStackEntry!!
        assertEquals(OccupationId.toOccupationId(1), previous.savedStateHandle.get<OccupationId>("OCCUPATION_ID"))
        assertTrue(dispatched.toString(), dispatched.single() is NavigationEvent.BackNavigationEvent)
    }

    @Test
    fun languageSelectionListsTheBackendsLanguages() {
        val activity = show { LanguageSelectionContent(router) }
        val shown = texts(activity)
        assertTrue(shown.toString(), "English" in shown && "Deutsch" in shown)
    }
}
