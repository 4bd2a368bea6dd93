/*
 * Suspend block that handles one SplashViewModel side effect and reports the outcome through
 * onViewEvent. A message is shown as a neutral snackbar and then reported as dismissed. A
 * biometric request is only attempted when handlerResult is an Authenticate; any other value fails
 * at once. A login request calls refresh on the interactor. Every branch except NoEffect sends
 * exactly one event.
 */
package app.splash

import app.main2.Observer as ActivityInteractor
import android.content.Context
import androidx.compose.material3.SnackbarHostState
import biometric.ActionSource as BiometricHandlerResult
import biometric.BiometricResult
import biometric.BiometricUiModel
import com.belmenix.app.R
import kotlinx.coroutines.CoroutineScope
import app.compose.widgets.SnackbarType
import app.compose.widgets.showSnackbar
import app.viewmodels.SplashViewModel

class SplashScreenEffect(
    val sideEffect: SplashViewModel.SideEffect,
    val activityInteractor: ActivityInteractor,
    val onViewEvent: (SplashViewModel.SplashEvent) -> Unit,
    val snackBarHostState: SnackbarHostState,
    val context: Context,
    val handlerResult: BiometricHandlerResult,
    val displayBiometricErrorMessage: (CharSequence) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val effect = sideEffect
        when (effect) {
            // NoEffect does nothing here.
            SplashViewModel.SideEffect.NoEffect -> Unit

            is SplashViewModel.SideEffect.ShowMessage -> {
                val message = effect.getString(context)
                // Dismissed is sent only after showSnackbar returns.
                showSnackbar(snackBarHostState, message, SnackbarType.Neutral)
                onViewEvent(SplashViewModel.SplashEvent.Dismissed)
            }

            SplashViewModel.SideEffect.NavigateToBiometricLogin -> {
                val result = handlerResult
                // Any other ActionSource produces BiometricFailed with no prompt and no error
                // text.
                if (result !is BiometricHandlerResult.Authenticate) {
                    onViewEvent(SplashViewModel.SplashEvent.BiometricFailed)
                    return
                }
                val handler = result.handler
                val title = context.getString(R.string.biometry_label_biometric_id)
                val subtitle = context.getString(R.string.biometry_label_identify_biometric)
                // The title and subtitle of the BiometricUiModel come from string resources. The
                // BiometricResult that emit returns decides the event.
                val biometricResult = handler.emit(BiometricUiModel(title, subtitle))
                val newEvent = when (biometricResult) {
                    BiometricResult.Success -> SplashViewModel.SplashEvent.Started
                    is BiometricResult.Cancelled -> SplashViewModel.SplashEvent.BiometricFailed
                    is BiometricResult.Failed -> SplashViewModel.SplashEvent.BiometricFailed
                }
                // The event goes out before the error text. Only Failed carries text: Cancelled
                // also maps to BiometricFailed but shows nothing.
                onViewEvent(newEvent)
                val failure = biometricResult as? BiometricResult.Failed
                if (failure != null) {
                    displayBiometricErrorMessage(failure.humanReadableErrorMessage)
                }
            }

            SplashViewModel.SideEffect.NavigateToLogin -> {
                // NavigateToLogin finishes the splash, then dismisses the effect.
                activityInteractor.refresh()
                onViewEvent(SplashViewModel.SplashEvent.Dismissed)
            }
        }
    }
}
