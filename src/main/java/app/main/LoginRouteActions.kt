package app.main

import androidx.navigation.NavHostController
import app.events.LoginEvent
import app.main2.BiometricAvailability
import app.main2.ScreenNavigator
import app.nav.routes.BetToggleSource.PageOriginType
import app.nav.routes.NavRoutes
import app.scrollstate.NavigationEvent
import app.viewmodels.LoginViewModel
import com.belmenix.app.entities.domain.isPasswordBiometricallyProtected
import com.belmenix.app.nav.params.concrete.LoginScreenResultParam
import com.belmenix.app.nav.params.concrete.PostLoginDestination

/*
 * The login route's actions, written from LoginResultRouteContent's calls. ScreenNavigator's
 * setBackHandler runs the device's biometric prompt and reports whether it passed.
 */

/**
 * Tells the view model whether biometrics are available and, when they are and the stored
 * password is biometrically protected, asks for the biometric check that logs in.
 */
class LoginBiometricsLaunchedEffect(
    private val viewModel: LoginViewModel,
    private val biometric: BiometricAvailability,
    private val loginCallbacks: ScreenNavigator,
) {
    suspend operator fun invoke() {
        viewModel.accept(LoginEvent.OnUserBiometricAvailabilityChanged(biometric.available))
        if (biometric.available && viewModel.sessionModel.fetchUserCredentialsConfig().isPasswordBiometricallyProtected) {
            loginCallbacks.setBackHandler { success -> viewModel.accept(LoginEvent.OnBiometricAuthCheckResult(success)) }
        }
    }
}

/** Switching biometric login on needs a passed biometric check; switching it off does not. */
class LoginBiometricsAction(
    private val biometric: BiometricAvailability,
    private val loginCallbacks: ScreenNavigator,
    private val viewModel: LoginViewModel,
) : (Boolean) -> Unit {
    override fun invoke(useBiometric: Boolean) {
        if (useBiometric && biometric.available) {
            loginCallbacks.setBackHandler { success -> viewModel.accept(LoginEvent.OnUseBiometricChanged(success)) }
        } else {
            viewModel.accept(LoginEvent.OnUseBiometricChanged(false))
        }
    }
}

/** Hands the screen's side effects to the app's navigator, which reports back to the view model. */
class LoginNavigationHandler(
    private val navigator: CommandRouter,
    private val viewModel: LoginViewModel,
) : (NavigationEvent) -> Unit {
    override fun invoke(command: NavigationEvent) {
        navigator.dispatch(command, viewModel)
    }
}

/** After a login: leaves the login screen and opens the destination the route was given, if any. */
class LoginSuccessHandler(
    private val navController: NavHostController,
    private val param: LoginScreenResultParam?,
    private val navigator: CommandRouter,
    private val viewModel: LoginViewModel,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
        val command = when (val destination = param?.postLoginDestination) {
            null -> return
            PostLoginDestination.SportsForYou -> NavigationEvent.RouteNavigationEvent(NavRoutes.SportsForYouRoute)
            PostLoginDestination.CasinoForYou -> NavigationEvent.RouteNavigationEvent(NavRoutes.CasinoForYouRoute)
            is PostLoginDestination.Deeplink -> NavigationEvent.UriNavigationEvent(destination.uri.toAndroidUri())
            is PostLoginDestination.Game -> NavigationEvent.WebScreenFactory.webScreen(
                destination.gameUrl,
                webScreenNameSuffix = PageOriginType.CASINO,
            )
        }
        navigator.dispatch(command, viewModel)
    }
}
