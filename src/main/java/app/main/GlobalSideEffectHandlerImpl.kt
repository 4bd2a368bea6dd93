package app.main

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.belmenix.app.nav.routes.navigateWithPopDefaults
import app.navigation3.NavAction
import app.navigation3.NavActionListener
import com.belmenix.app.snackbar.showSnackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GlobalSideEffectHandlerImpl(
    private val coroutineScope: CoroutineScope,
    navController: NavHostController,
    private val snackBarHostState: SnackbarHostState,
) : NavActionListener {

    /**
     * Stored as the base NavController type because only popping and navigation are used here.
     */
    private val navController: NavController = navController

    override fun handle(sideEffect: NavAction) {
        when (sideEffect) {
            is NavAction.BackNavigation -> navController.popBackStack()
            is NavAction.RouteNavigation -> navController.navigateWithPopDefaults(
                route = sideEffect.route,
                param = sideEffect.param,
                popInstructions = sideEffect.popInstructions,
                clearStateInstructions = sideEffect.clearStateInstructions
            )
            is NavAction.ToastNavigation -> coroutineScope.launch {
                snackBarHostState.showSnackbar(sideEffect.text, sideEffect.style)
            }
        }
    }
}
