package webscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.main.CommandDispatcher
import app.nav.routes.NavRoutes
import app.toolbar.ToolbarStateManager
import app.ui.screens.ToolbarState
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The web view activity's toolbar: the state ToolbarStateManager derives from the current entry of
 * navController, and its title override. The activity's root destination is not among the routes
 * NavRoutes resolves, so its entries map to WebActivityRootRoute.
 */
@Composable
fun rememberToolbarState(
    navController: NavHostController
): Pair<State<ToolbarState?>, (ToolbarStateManager.ToolbarOverrideData) -> Unit> {
    val scope = rememberCoroutineScope()
    val toolbarStateManager = koinInject<ToolbarStateManager>(parameters = { parametersOf(scope) })
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    val destinationInfoState = remember {
        derivedStateOf {
            currentBackStackEntry?.let {
                val route = if (it.destination.route == NavRoutes.WebActivityRootRoute.route) {
                    NavRoutes.WebActivityRootRoute
                } else {
                    with(NavRoutes) { it.fromDestination() }
                }
                ToolbarStateManager.DestinationInfo(it.id, route, it.arguments)
            }
        }
    }
    return remember {
        Pair(toolbarStateManager.toolbarState(destinationInfoState), toolbarStateManager::overrideToolbarTitle)
    }
}

/** [rememberToolbarState] as the compiled code calls it, with its composer. */
fun rememberWebViewState(navController: NavHostController, composer: Composer, changed: Int) =
    WebScreens.rememberToolbarState(navController, composer, changed)

/** [app.dispatch.WebScreenComposable] as the compiled code calls it, with its composer and masks. */
fun WebScreenComposable(
    entry: NavBackStackEntry,
    sideEffectHandler: CommandDispatcher,
    modifier: Modifier?,
    windowInsets: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = WebScreens.webScreenComposable(entry, sideEffectHandler, modifier, windowInsets, composer, changed, defaults)
