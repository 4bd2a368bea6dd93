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
import app.events.EventConsumer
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.Backend

/**
 * The web pages of jobs 27-30 through the nav graph's route contents (as NavHostBuilder2 registers them),
 * with the app's Koin modules, against the backend stand-in: the live casino, virtual sports, promotions and
 * casino For You tabs each load their page of the site.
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
