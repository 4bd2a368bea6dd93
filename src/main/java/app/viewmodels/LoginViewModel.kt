/*
 * Drives the login screen. View events arrive through accept and either update separate input
 * flows or start a login, and init merges those flows with the session model's events into one
 * StateFlow of LoginScreenState. init also reads the stored credentials config to prefill the
 * username and both options. Logins run through LoginCoroutine, with no arguments from the login
 * button or with stored credentials after a passed biometric check. Navigation requests wait in
 * sideEffect until the view reports them handled with SideEffectTriggeredEvent.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.errors.UnhandledComposeViewEventException
import app.contract.LanguageSelection
import app.contract.ResourceProvider
import app.contract.SessionModel
import app.events.EventConsumer
import app.events.LoginEvent.*
import app.events.SideEffectTriggeredEvent
import app.events.ViewEvent
import app.nav.routes.BetToggleSource
import app.scrollstate.NavigationEvent
import okhttp3.HttpUrl
import app.util.resolveUrl
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.UserCredentialsConfig
import com.belmenix.app.entities.domain.isAutoLoginEnabled
import com.belmenix.app.entities.domain.isPasswordBiometricallyProtected
import com.belmenix.app.entities.domain.username
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LoginViewModel(
    internal val baseUrl: HttpUrl,
    private val cultureModel: LanguageSelection,
    internal val resourceModel: ResourceProvider,
    internal val sessionModel: SessionModel
) : ViewModel(), EventConsumer {

    /**
     * Starts false, while the default LoginScreenState has isLoading true, so state shows true
     * until combine first emits.
     */
    internal val isLoading = MutableStateFlow(false)
    /**
     * Each keeps its last value for state's collector: the stored values can be emitted before it
     * subscribes (when the credentials are read before init's coroutine first suspends).
     */
    internal val username = MutableSharedFlow<String>(replay = 1)
    internal val password = MutableStateFlow("")
    internal val stayLoggedIn = MutableSharedFlow<Boolean>(replay = 1)
    internal val useBiometric = MutableSharedFlow<Boolean>(replay = 1)
    /**
     * Holds the flag from OnUserBiometricAvailabilityChanged; state reads it as
     * isBiometricAvailable and computes its own loginButtonEnabled.
     */
    private val loginButtonEnabled = MutableStateFlow(false)
    /**
     * A pending navigation request for the view; null means none is waiting.
     */
    internal val sideEffect = MutableStateFlow<NavigationEvent?>(null)

    val state: StateFlow<LoginScreenState>


    data class LoginScreenState(
        val isLoading: Boolean = true,
        val username: String = "",
        val password: String = "",
        val loginButtonEnabled: Boolean = false,
        val stayLoggedIn: Boolean = false,
        val useBiometric: Boolean = false,
        val isBiometricAvailable: Boolean = false,
        val session: Session = Session.Unauthenticated(),
        val sideEffect: NavigationEvent? = null,
    )

    init {
        viewModelScope.launch {
            // A null config prefills an empty username.
            val initialUserState = sessionModel.fetchUserCredentialsConfig()
            username.emit(initialUserState?.username ?: "")
            stayLoggedIn.emit(initialUserState.isAutoLoginEnabled)
            useBiometric.emit(initialUserState.isPasswordBiometricallyProtected)
        }
        // combine emits only after each of the eight flows has emitted once, so the three replay
        // flows and sessionModel.events must each produce a value first; until then stateIn,
        // started eagerly in viewModelScope, holds LoginScreenState(). For example, username "ab"
        // with password "" gives loginButtonEnabled false, and 101 characters in either field also
        // give false.
        state = combine(
            isLoading,
            username,
            password,
            stayLoggedIn,
            useBiometric,
            loginButtonEnabled,
            sessionModel.events,
            sideEffect
        ) { array ->
            LoginScreenState(
                isLoading = array[0] as Boolean? ?: false,
                username = array[1] as String? ?: "",
                password = array[2] as String? ?: "",
                stayLoggedIn = array[3] as Boolean? ?: false,
                useBiometric = array[4] as Boolean? ?: false,
                // Index 5 is the biometric availability; the button needs 1 to 100 characters in both fields.
                isBiometricAvailable = array[5] as Boolean? ?: false,
                loginButtonEnabled = (array[1] as String?).orEmpty().length in 1..100 && (array[2] as String?).orEmpty().length in 1..100,
                session = array[6] as Session? ?: Session.Unauthenticated(),
                sideEffect = array[7] as NavigationEvent?
            )

        }.stateIn(viewModelScope, SharingStarted.Eagerly, LoginScreenState())

    }

    /**
     * Any ViewEvent not matched below throws UnhandledComposeViewEventException.
     */
    override fun accept(event: ViewEvent) {
        when (event) {
            LoginUser -> {
                // Set before launching, so loading shows at once rather than when the coroutine
                // first runs.
                isLoading.value = true
                viewModelScope.launch { login() }
            }

            is OnPasswordChanged -> {
                // password is a StateFlow and is set directly; the other inputs are shared flows
                // whose emit is a suspend call, so they emit from launched coroutines.
                password.value = event.password
            }

            is OnUsernameChanged -> {
                viewModelScope.launch { username.emit(event.username) }
            }

            is OnStayLoggedInChanged -> {
                viewModelScope.launch { stayLoggedIn.emit(event.stayLoggedIn) }
            }

            is OnUseBiometricChanged -> {
                viewModelScope.launch { useBiometric.emit(event.useBiometric) }
            }

            is OnUserBiometricAvailabilityChanged -> {
                loginButtonEnabled.value = event.available
            }

            is OnBiometricAuthCheckResult -> {
                viewModelScope.launch { handleBiometricAuthResult(event.success) }
            }

            is OnRegistrationClicked -> {
                // Stays in sideEffect, and so in state, until SideEffectTriggeredEvent clears it.
                sideEffect.value = NavigationEvent.WebScreenFactory.webScreen(
                    baseUrl.resolveUrl("/register"),
                    webScreenNameSuffix = BetToggleSource.PageOriginType.REGISTER
                )

            }

            is OnForgotCredentialsClicked -> {
                // The path carries the current language code, so a code en gives
                // /en/accountrecovery/selectrecovery, resolved against baseUrl.
                sideEffect.value = NavigationEvent.WebScreenFactory.webScreen(
                    baseUrl.resolveUrl(
                        "/${
                            cultureModel.currentChoice().languageInfo.code
                        }/accountrecovery/selectrecovery"
                    ),
                    webScreenNameSuffix = BetToggleSource.PageOriginType.ACCOUNT_RECOVERY
                )
            }

            SideEffectTriggeredEvent -> {
                // Clearing stops state from carrying a navigation the view has already acted on.
                sideEffect.value = null
            }

            else -> throw UnhandledComposeViewEventException(event)
        }
    }
    /**
     * Called with no arguments, unlike the biometric path, which passes stored LoginData.
     */
    private suspend fun login() = LoginCoroutine(this)()

    /**
     * A passed biometric check logs in with the stored credentials and their stored options; a
     * failed check, or no stored password, leaves the form as it is.
     */
    private suspend fun handleBiometricAuthResult(success: Boolean) {
        val stored = sessionModel.fetchUserCredentialsConfig() as? UserCredentialsConfig.Full ?: return
        if (!success) return
        // Loading is raised only after both checks pass, so a failed check or missing password
        // leaves it unchanged.
        isLoading.value = true
        LoginCoroutine(this)(
            LoginData(
                autoLoginEnabled = stored.options.autoLoginEnabled,
                passwordBiometricallyProtected = stored.options.passwordBiometricallyProtected,
                username = stored.credentials.username,
                password = stored.credentials.password,
            )
        )
    }
}
