package app.main

import app.testing.LastVisitedTab
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.api.ServiceInteractor
import app.di.AccountModule
import app.di.BettingModule
import app.di.OfferModule
import app.di.WebModule
import app.eventlist.BetClickEvent
import app.events.EventConsumer
import app.events.PreMatchesScreenEventWrapper
import app.events.ReloadDataOnScreenResume
import app.nav.routes.NavRoutes
import app.nav.routes.composable
import app.nav.routes.navigate as navigateTo
import app.scrollstate.NavigationEvent
import app.testing.HostApp
import app.testing.await
import app.testing.closeActivities
import app.testing.launchActivity
import app.testing.startAppAgainst
import app.testing.views
import app.ui.prematches.EventListEvent
import app.viewmodels.LeagueMatchesViewModel
import com.belmenix.app.nav.params.concrete.WebScreenParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.Backend

/**
 * The web pages of jobs 18 and 27-30 through the nav graph's route contents (as NavHostBuilder2 registers them),
 * with the app's Koin modules, against the backend stand-in: a league's event opens its detail page, and the
 * live casino, virtual sports, promotions and casino For You tabs each load their page of the site.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class WebRoutesTest {
    private val backend = Backend(port = 0).start()
    private val router = object : CommandRouter {
        override fun dispatch(command: NavigationEvent, consumer: EventConsumer) {}
    }
    private val lastTab = LastVisitedTab()

    @Before
    fun setUp() {
        // The web screen's endless loading indicator would keep the frame clock busy for ever.
        ShadowChoreographer.setPaused(true)
        startAppAgainst(backend)
        loadKoinModules(listOf(BettingModule, AccountModule, OfferModule, WebModule))
    }

    @After
    fun tearDown() {
        closeActivities()
        ShadowChoreographer.setPaused(false)
        stopKoin()
        backend.stop()
    }

    /** Shows the web routes in a nav host, as the main screen's graph registers them. */
    private fun showRoutes(): Pair<ComponentActivity, NavHostController> {
        val activity = launchActivity()
        val baseUrlParams = getKoin().get<ServiceInteractor>().getBaseUrlParams()
        var nav: NavHostController? = null
        activity.setContent {
            val controller = rememberNavController().also { nav = it }
            NavHost(controller, startDestination = "start") {
                composable("start") {}
                composable(NavRoutes.EventDetailWebRoute) { WebScreenDestination(router) }
                composable(NavRoutes.LiveCasinoRoute) { LiveCasinoRouteContent(lastTab, baseUrlParams, router, it) }
                composable(NavRoutes.VirtualSportsRoute) { VirtualSportsRoute(lastTab, baseUrlParams, router)(this, it) }
                composable(NavRoutes.PromotionsRoute) { PromotionsRoute(lastTab, baseUrlParams, router)(this, it) }
                composable(NavRoutes.CasinoForYouRoute) { CasinoForYouScreen(lastTab, baseUrlParams, router)(this, it) }
            }
        }
        return activity to await("nav host") { nav }
    }

    private fun awaitPage(activity: ComponentActivity, url: String) = await(url) {
        views(activity.window.decorView).filterIsInstance<WebView>().map { shadowOf(it).lastLoadedUrl }.firstOrNull { it == url }
    }

    @Test
    fun aLeaguesEventOpensItsDetailPage() {
        val league = getKoin().get<LeagueMatchesViewModel> { parametersOf(101) }
        val screen = CoroutineScope(Dispatchers.Main).launch { league.screenStateFlow.collect {} }
        league.accept(ReloadDataOnScreenResume)
        val event = await("matches") { league.screenStateFlow.value.preMatches.firstOrNull() }
        league.accept(PreMatchesScreenEventWrapper(EventListEvent.WrappedEventListEvent(BetClickEvent.EventClick(event.id, false))))
        val open = await("event page route") { league.screenStateFlow.value.sideEffect as? NavigationEvent.RouteNavigationEvent<*> }
        assertEquals(NavRoutes.EventDetailWebRoute, open.route)
        screen.cancel()

        val (activity, nav) = showRoutes()
        nav.navigateTo(NavRoutes.EventDetailWebRoute, open.param as WebScreenParam)
        awaitPage(activity, backend.baseUrl + "en/bettingoffer/eventoffer/${event.id.toInt()}")
    }

    @Test
    fun theCasinoTabsLoadTheirPages() {
        val (activity, nav) = showRoutes()
        for ((route, page) in listOf(
            NavRoutes.LiveCasinoRoute to "live-casino", NavRoutes.VirtualSportsRoute to "virtual-sports",
            NavRoutes.PromotionsRoute to "promotions-redirect",
        )) {
            nav.navigateTo(route, null)
            awaitPage(activity, backend.baseUrl + "en/$page")
            assertEquals(route.navGroup, lastTab.group)
        }
        nav.navigateTo(NavRoutes.CasinoForYouRoute, null)
        awaitPage(activity, backend.baseUrl + "en/casino-for-you")
    }
}
