/*
 * Drives the splash screen: on creation it builds the version text, publishes a combined state of
 * that text and a side effect, and starts a coroutine that updates the language and picks the next
 * step. checkAutoLogin sets mutableState once on each path it takes. stateFlow pairs it with the
 * fixed view state and is shared eagerly in viewModelScope, starting from a default State().
 */
package app.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.webcookie.AppLogger
import app.contract.LanguageModel
import app.contract.SessionModel
import app.debug2.EnvironmentType
import okhttp3.HttpUrl
import com.belmenix.app.R
import com.belmenix.app.entities.domain.isAutoLoginEnabled
import com.belmenix.app.entities.domain.isPasswordBiometricallyProtected
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SplashViewModel(

    private val languageModel: LanguageModel,

    val sessionModel: SessionModel,

    baseUrl: HttpUrl,

    appVersionInfo: String

) : ViewModel() {

    data class ViewState(

        val versionText: String = ""
    )

    data class State(
        val viewState: ViewState = ViewState(),

        val sideEffect: SideEffect = SideEffect.NoEffect
    )

    sealed class SideEffect {

        object NoEffect : SideEffect()

        object NavigateToLogin : SideEffect()

        object NavigateToBiometricLogin : SideEffect()

        /**
         * Holds a lambda rather than text, so the message can be resolved from a Context when it
         * is shown, for example from a string resource.
         */
        class ShowMessage(val getString: (Context) -> String) : SideEffect()

    }

    sealed class SplashEvent {

        object Started : SplashEvent()

        object Retried : SplashEvent()

        object Dismissed : SplashEvent()

        object BiometricFailed : SplashEvent()
    }

    /**
     * Side effect source fed into stateFlow; being public, it can also be written from outside the
     * view model.
     */
    val mutableState = MutableStateFlow<SideEffect>(SideEffect.NoEffect)

    val stateFlow: StateFlow<State>

    init {
        // Development builds also show the base URL next to the app version.
        val versionText = when (EnvironmentType.current()) {

            EnvironmentType.Debug ->

                "App-Version: $appVersionInfo\nBaseURL: $baseUrl"

            EnvironmentType.Release ->

                "App-Version: $appVersionInfo"
        }
        val viewStateFlow = MutableStateFlow(ViewState(versionText = versionText))
        // Eager sharing starts collecting at once, so the default State() is replaced by the
        // combined value even before any UI subscribes.
        stateFlow = combine(viewStateFlow, mutableState) { vs, se -> State(vs, se) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, State())
        // Runs in viewModelScope, so the check is cancelled when the view model is cleared.
        viewModelScope.launch { checkAutoLogin() }
    }

    /**
     * Updates the language for the splash screen, then decides whether to log in automatically,
     * ask for biometric login or go on to the login screen.
     */
    private suspend fun checkAutoLogin(){

        val result = languageModel.updateSelectedLanguage(LanguageModel.Trigger.USER_SELECTION)

        // A BiometricSource result counts as a failed language update: the else branch shows a
        // message and skips all login checks.
        if (result !is LanguageModel.Result.BiometricSource) {

            val config = sessionModel.fetchUserCredentialsConfig()

            // With auto login off, control falls through to NavigateToLogin. With it on and
            // biometric protection, the flow stops at biometric login. Otherwise sports state is
            // fetched, and login navigation still follows.
            if (config.isAutoLoginEnabled) {

                if (config.isPasswordBiometricallyProtected) {

                    mutableState.value = SideEffect.NavigateToBiometricLogin
                    return
                }
                sessionModel.fetchSportsState()
            }
        } else {
            AppLogger.log("Skipped Re-login configModel updateSelectedLanguageWithApi failed")
            // The result's own error text is used when present; otherwise the default load error
            // string is read from the context.
            mutableState.value = if (result.errorMessage != null){
                SideEffect.ShowMessage { result.errorMessage }
            }else{
                SideEffect.ShowMessage { context -> context.getString(R.string.default_load_error) }
            }
            return
        }
        // Reached when auto login is disabled, or after fetchSportsState returns.
        mutableState.value = SideEffect.NavigateToLogin
    }
}
