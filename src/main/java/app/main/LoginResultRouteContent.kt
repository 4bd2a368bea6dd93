/*
 * Composes the login destination. It reads an optional result parameter from the back stack entry,
 * gets the login view model from Koin and collects its state with lifecycle awareness. The
 * screen's callbacks are wired to remembered handler objects. A launched effect reruns the
 * biometric step whenever the biometric availability changes. Navigation goes out through the
 * command router, and on success also through the nav host controller along with the parsed
 * parameter.
 */
package app.main

import android.os.Build
import android.os.Parcelable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.main2.HardwareAvailabilities
import app.main2.ScreenNavigator
import com.belmenix.app.nav.params.concrete.LoginScreenResultParam
import app.events.toEventHandler
import app.ui.login.LoginScreen
import app.viewmodels.LoginViewModel
import org.koin.compose.viewmodel.koinViewModel

class LoginResultRouteContent(
    private val loginFlow: HardwareAvailabilities,
    private val loginCallbacks: ScreenNavigator,
    private val navigator: CommandRouter,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The result parameter is optional for this destination.
        val param = remember(backStackEntry.id) {
            // The bundle is parsed once per entry id. A missing bundle, a missing key or a value
            // of another type leaves param null, and that null is passed on to the success
            // handler.
            backStackEntry.arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("param", LoginScreenResultParam::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("param") as? LoginScreenResultParam
                }
            }
        }
        val viewModel = koinViewModel<LoginViewModel>()
        val loginState = viewModel.state.collectAsStateWithLifecycle().value
        val biometric = loginFlow.biometric
        // The effect is keyed on biometric, so a new availability value cancels the running effect
        // and starts a new one.
        LaunchedEffect(biometric) {
            LoginBiometricsLaunchedEffect(viewModel, biometric, loginCallbacks)()
        }
        LoginScreen(
            loginState = loginState,
            modifier = Modifier,
            onNavigate = remember(navigator, viewModel) { LoginNavigationHandler(navigator, viewModel) },
            viewEventSink = viewModel::onViewEvent.toEventHandler(navigator),
            navigationEventSink = remember(biometric, loginCallbacks, viewModel) {
                LoginBiometricsAction(biometric, loginCallbacks, viewModel)
            },
            onSuccess = remember(navController, param, navigator, viewModel) {
                LoginSuccessHandler(navController, param, navigator, viewModel)
            },
        )
    }
}
