/*
 * Checks the sports tab bar three ways: the tab list TabBarItems.sportsTabs builds from a session,
 * the bar state BottomBarStateManager derives from a back stack held in Compose state, and the
 * rendered AppNavigationBar. The middle test drives a real NavHostController whose graph has one
 * composable for each route in NavRoutes.routes. It copies that controller's back stack, top entry
 * first, into the state the manager reads. The last test renders inside a launched activity, so
 * tearDown closes activities and idles the main looper between tests.
 */
package bottombar

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import app.nav.routes.composable
import app.nav.routes.navigateAndClearState
import androidx.test.core.app.ApplicationProvider
import app.analytics.ColorPalette.ColorShades
import app.colors.OpenBetsBadgeColor
import app.contract.SessionModel
import app.nav.routes.NavRoute
import app.nav.routes.NavRoutes
import app.navigation4.TabBarItems
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.nav.params.concrete.LoginScreenResultParam
import com.belmenix.app.nav.params.concrete.PostLoginDestination
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import app.testing.closeActivities
import app.testing.idle
import app.testing.launchActivity
import app.testing.texts
import androidx.activity.compose.setContent
import app.navigation4.AppNavigationBar
import app.navigation4.AppNavigationBarState
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the main screen's bottom tabs rest on: which tabs, their badge, when the bar shows and which tab is marked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BottomTabsTest {
    /** The bar's state writes leave Compose's apply notification queued on the main looper; it runs before the next test. */
    @After
    fun tearDown() {
        // Activities go first, so idle drains whatever their teardown queues as well.
        closeActivities()
        idle()
    }

    @Test
    fun myBetsCountsTheBetSlipFirstAndForYouAsksForALogin() {
        val tabs = TabBarItems.sportsTabs(Session.Unauthenticated().copy(betSlipBetCount = 2, openBets = 5))
        assertEquals(listOf(NavRoutes.HomeRoute, NavRoutes.LiveRoute, NavRoutes.LoginRoute, NavRoutes.BetsRoute, NavRoutes.MyBetsRoute), tabs.map { it.navRoute })
        // For an unauthenticated session, the third tab leads to login and carries the post-login
        // destination For You.
        assertEquals(LoginScreenResultParam(PostLoginDestination.SportsForYou), tabs[2].screenResultParam)
        // The badge rule, traced with two sessions: with 2 bets on the slip and 5 open bets, the
        // slip count 2 wins and takes its shade color.
        assertEquals(2, tabs[4].badge!!.number)
        assertEquals(ColorShades.Shade50, tabs[4].badge!!.color)

        // With an empty slip, the same 5 open bets become the badge with the open-bets color.
        val openBetsOnly = TabBarItems.sportsTabs(Session.Unauthenticated().copy(betSlipBetCount = 0, openBets = 5))[4].badge!!
        assertEquals(5, openBetsOnly.number)
        assertEquals(OpenBetsBadgeColor, openBetsOnly.color)
    }

    @Test
    fun theBarShowsOnRoutesWithTabsAndMarksTheNearestTab() {
        val session = Session.Unauthenticated()
        // A dynamic proxy fills in SessionModel: getSession returns the fixed session, and any
        // other call returns a MutableStateFlow already holding it, so nothing the manager reads
        // waits for a first value.
        val sessionModel = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionModel::class.java)) { _, method, _ ->
            if (method.name == "getSession") session else MutableStateFlow(session)
        } as SessionModel
        // Dispatchers.Unconfined runs the manager's coroutines on the calling thread up to their
        // first suspension, so no dispatcher has to be advanced.
        val manager = BottomBarStateManager(sessionModel, CoroutineScope(Dispatchers.Unconfined))
        val navController = NavHostController(ApplicationProvider.getApplicationContext()).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = NavRoutes.HomeRoute.route) {
                NavRoutes.routes.forEach { composable(it) {} }
            }
        }
        // The manager reads this Compose state, and the bar is asserted only after go has assigned
        // it.
        val backStack = mutableStateOf(emptyList<NavBackStackEntry>())
        val bar = manager.bottomBarState(backStack)
        fun go(route: NavRoute<Nothing>) {
            navController.navigateAndClearState(route)
            // currentBackStack lists the root first; reversing it puts the screen on top at index
            // 0 before handing it to the manager.
            backStack.value = navController.currentBackStack.value.reversed()
        }

        go(NavRoutes.MyBetsRoute)
        assertTrue(bar.value.visible)
        assertEquals(NavRoutes.MyBetsRoute, bar.value.currentItem)
        // All five sports tabs reach the bar state.
        assertEquals(5, bar.value.sportsbookItems.size)
        // a screen without tabs above it hides the bar; the tab below stays marked
        go(NavRoutes.BetsOverviewRoute)
        assertFalse(bar.value.visible)
        assertEquals(NavRoutes.MyBetsRoute, bar.value.currentItem)
    }

    @Test
    fun theMyBetsTabShowsItsCountOverItsIcon() {
        val tabs = TabBarItems.sportsTabs(Session.Unauthenticated().copy(betSlipBetCount = 0, openBets = 7))
        val activity = launchActivity()
        // The state is built directly: visible, the tabs, an empty second list and Home as
        // current, so MyBets is not the selected tab yet its badge must still render.
        activity.setContent { AppNavigationBar(AppNavigationBarState(true, tabs, persistentListOf(), NavRoutes.HomeRoute), {}) }
        idle()
        // The collected texts also form the failure message, so a miss shows what did render.
        assertTrue(texts(activity).toString(), "7" in texts(activity))
    }
}
