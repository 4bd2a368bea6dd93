package app.main

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.contract.WebViewCache
import app.contract.toNonEmptyKeyString
import app.nav.routes.NavPopData
import app.nav.routes.NavRoutes
import app.nav.routes.NavRoute
import app.nav.routes.navigateAndClearState
import com.belmenix.app.nav.params.RouteParam
import app.navigation4.AppNavigationBarState
import app.navigation4.TopLevelDestination

/**
 * Navigates to a top-level destination when it is selected.
 */
internal class DestinationChangedHandler(
    private val navigator: NavHostController,
    private val currentRouteState: State<AppNavigationBarState>,
    private val screenTracker: WebViewCache,
) : Function1<TopLevelDestination<*>, Unit> {
    override fun invoke(destination: TopLevelDestination<*>) {
        val currentDestination = currentRouteState.value.currentItem
        val trackedRoute = destination.navRoute
        // Selecting the already active destination drops its cached screen and pops back to it
        val popData = if (currentDestination == trackedRoute) {
            // The cache key is built with toNonEmptyKeyString, the same way the web routes build
            // their screenKey.
            screenTracker.remove(trackedRoute.routeName.toNonEmptyKeyString())
            // Home is popped with itself and comes back new. Any other reselected destination is
            // popped back to and kept.
            val isNotHome = currentDestination != NavRoutes.HomeRoute
            listOf(
                NavPopData(
                    route = trackedRoute,
                    inclusive = !isNotHome
                )
            )
        } else {
            null
        }
        // When a different destination is selected, popData is null and no explicit pop entries
        // are passed.
        navigator.navigateAndClearState(
            route = destination.navRoute as NavRoute<RouteParam>,
            param = destination.screenResultParam,
            popInstructions = popData.orEmpty(),
        )
    }
}
