/*
 * Holds the state of the biometric sign-in settings screen. A launch at construction reads whether
 * the stored credentials are biometrically protected, and uiState combines session events, that
 * flag and a pending navigation side effect into one BiometricAuthState. Events sent to accept
 * either set the side effect or, for the toggle, run SetBiometricAuthResult. A
 * SideEffectTriggeredEvent clears the side effect.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.errors.UnhandledComposeViewEventException
import app.compose.widgets.SnackbarType as SnackBarStyle
import app.contract.SessionModel
import app.events.BiometricSettingsEvent
import app.events.EventConsumer
import app.events.SideEffectTriggeredEvent
import app.events.ViewEvent
import app.scrollstate.NavigationEvent
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.isPasswordBiometricallyProtected
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BiometricAuthSettingsViewModel(
    val sessionModel: SessionModel,
) : ViewModel(), EventConsumer {

    /**
     * The replay of 6 keeps emitted values, so the flag emitted in init still reaches uiState,
     * which starts collecting later in construction.
     */
    internal val useBiometricAuthFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(6)
    private val sideEffectFlow: MutableStateFlow<NavigationEvent?> = MutableStateFlow(null)

    init {
        viewModelScope.launch {
            val useBiometricAuth = sessionModel.fetchUserCredentialsConfig().isPasswordBiometricallyProtected

            useBiometricAuthFlow.emit(useBiometricAuth)
        }
    }

    /**
     * combine emits nothing until all three flows have emitted once, so the default state is shown
     * until both a session event and the flag arrive.
     */
    val uiState: StateFlow<BiometricAuthState> = combine(
        sessionModel.events,
        useBiometricAuthFlow,
        sideEffectFlow,
        ::BiometricAuthState
    )
        .stateIn(viewModelScope, SharingStarted.Eagerly, BiometricAuthState())

    /**
     * The object event is matched by value and the others by type, and anything else throws
     * UnhandledComposeViewEventException.
     */
    override fun accept(event: ViewEvent) {
        when (event) {
            // The close event stays in sideEffectFlow until a SideEffectTriggeredEvent sets it
            // back to null.
            BiometricSettingsEvent.GotoSystemSettings -> sideEffectFlow.update { NavigationEvent.CloseNavigationEvent }

            is BiometricSettingsEvent.UseBiometricAuth -> {
                val useBiometrics = event.use

                // emit is a suspend call, so it is launched in viewModelScope; the stored login
                // options take the choice too.
                viewModelScope.launch {
                    SetBiometricAuthResult(this@BiometricAuthSettingsViewModel, useBiometrics)(this)
                }
            }

            is BiometricSettingsEvent.BiometricPlaceholderEvent -> sideEffectFlow.update {
                // no snackbar text is available for this event, so this path always fails
                NavigationEvent.ShowSnackBarEvent(
                    text = null!!,
                    snackBarStyle = SnackBarStyle.Error,
                )
            }

            is SideEffectTriggeredEvent -> sideEffectFlow.update { null }
            else -> throw UnhandledComposeViewEventException(event)
        }
    }

    /**
     * The defaults form the initial uiState value: an unauthenticated session, biometrics off and
     * no side effect.
     */
    data class BiometricAuthState(
        val session: Session = Session.Unauthenticated(),
        val useBiometricAuth: Boolean = false,
        val sideEffect: NavigationEvent? = null,
    )
}
