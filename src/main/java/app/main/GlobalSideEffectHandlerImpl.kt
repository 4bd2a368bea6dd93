/*
 * Turns navigation actions into effects on the navigation controller and the snackbar host. Back
 * actions pop the stack. Route actions navigate using the action's pop and clear-state
 * instructions. Toast actions show a snackbar from a coroutine. The class keeps no state beyond
 * the injected scope, controller and snackbar host.
 */
package app.main

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.nav.routes.navigateAndClearState
import app.nav.routes.NavRoute
import app.navigation3.NavAction
import com.belmenix.app.nav.params.RouteParam
import app.navigation3.NavActionListener
import app.compose.widgets.showSnackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GlobalSideEffectHandlerImpl(
    private val coroutineScope: CoroutineScope,
    navController: NavHostController,
    private val snackBarHostState: SnackbarHostState,
) : NavActionListener {

    private val navController: NavController = navController

    override fun onNavigate(sideEffect: NavAction) {
        when (sideEffect) {
            is NavAction.BackNavigation -> navController.popBackStack()
            is NavAction.RouteNavigation<*> -> navController.navigateAndClearState(
                route = sideEffect.route as NavRoute<RouteParam>,
                param = sideEffect.param,
                popInstructions = sideEffect.popInstructions,
                clearStateInstructions = sideEffect.clearStateInstructions
            )
            is NavAction.ToastNavigation -> coroutineScope.launch {
                // This runs in a coroutine launched in the injected scope, so onNavigate returns
                // at once and the snackbar lasts only while that scope is active.
                showSnackbar(snackBarHostState, sideEffect.text, sideEffect.style)
            }
        }
    }
}
