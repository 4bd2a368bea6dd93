/*
 * Lets callers navigate with NavRoute objects and typed parameters instead of raw strings.
 * navigateAndClearState works in a fixed order: it pops the given routes, clears the saved state
 * of others, and then navigates. Routes that isTopLevelRoute accepts are treated as tabs that are
 * reused and have their state restored. The file also holds a persistent set of routes and a
 * composable that logs back stack changes.
 */
package app.nav.routes

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import timber.log.Timber
import com.belmenix.app.nav.params.RouteParam
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf

fun <P : RouteParam> NavController.navigate(
    route: NavRoute<in P>,
    param: P?,
    navOptions: NavOptions? = null,
) {
    // Throws if param is non-null but the route has no parameter type.
    val routeString = route.buildRoute(param)
    navigate(routeString, navOptions)
}

fun <P : RouteParam> NavController.navigateAndClearState(
    route: NavRoute<in P>,
    param: P? = null,
    popInstructions: List<NavPopData> = emptyList(),
    clearStateInstructions: List<NavRoute<*>> = emptyList(),
) {
    popInstructions.forEach {
        // Pops by the route pattern, the same string the destination was registered under.
        popBackStack(it.route.route, inclusive = it.inclusive, saveState = it.saveState)
    }

    clearStateInstructions.forEach {
        // Drops state saved under that name by earlier saveState pops, so a later restoreState for
        // it finds nothing.
        clearBackStack(it.routeName.value)
    }

    when {
        // Top-level routes act like tabs: launchSingleTop avoids a second copy on top, and popping
        // to the start destination with saveState keeps each tab's stack, which restoreState
        // brings back on return.
        route.isTopLevelRoute() -> navigate(route, param, navOptions {
            launchSingleTop = true
            restoreState = true

            popUpTo(graph.findStartDestination().id) {
                saveState = true
            }
        })

        else -> navigate(route, param)
    }
}

/**
 * An immutable set of routes, separate from the set that isTopLevelRoute checks below.
 */
val topLevelRoutes: PersistentSet<NavRoute<*>> = persistentSetOf(
    NavRoutes.HomeRoute,
    NavRoutes.LiveRoute,
    NavRoutes.SportsForYouRoute,
    NavRoutes.CasinoRoute,
    NavRoutes.CasinoForYouRoute,
    NavRoutes.LiveCasinoRoute,
    NavRoutes.VirtualSportsRoute,
    NavRoutes.PromotionsRoute,

    NavRoutes.BetsRoute,
    NavRoutes.EventDetailWebRoute,
    NavRoutes.BetDetailRoute,
    NavRoutes.BestsellersRoute,

    NavRoutes.LeagueRoute,
    NavRoutes.MultiLeagueRoute,
    NavRoutes.BetsOverviewRoute,

    NavRoutes.TopLeagueRoute,
    NavRoutes.CountryRoute,
)

/**
 * Builds a fresh set on every call and checks membership; navigateAndClearState uses the result to
 * pick tab-style navigation.
 */
fun NavRoute<*>.isTopLevelRoute(): Boolean =
    this in setOf(
        NavRoutes.HomeRoute,
        NavRoutes.LiveRoute,
        NavRoutes.SportsForYouRoute,
        NavRoutes.BetsRoute,
        NavRoutes.CasinoRoute,
        NavRoutes.CasinoForYouRoute,
        NavRoutes.MyBetsRoute,
        NavRoutes.LiveCasinoRoute,
        NavRoutes.VirtualSportsRoute,
        NavRoutes.PromotionsRoute,
    )

// Logs the routes of the back stack every time it changes.
@SuppressLint("RestrictedApi")
@Composable
fun NavController.logBackStack() {
    // Collects only while the lifecycle is at least started, so changes made while stopped show up
    // as the latest stack on return.
    val backStack by currentBackStack.collectAsStateWithLifecycle()
    // Keyed on the back stack list, so the effect restarts and logs once for each new emission.
    LaunchedEffect(backStack) {
        Timber.d("Nav Back Stack: " + backStack.map { it.destination.route })
    }
}
