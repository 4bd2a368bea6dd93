/*
 * Shows a class 2 biometric prompt in the given activity, built from a UI model, and waits for it
 * through BiometricAuthenticator. The outcome is turned into a BiometricResult. Both success and
 * errors are logged and reported to tracking. Error codes for cancellation by the user, the
 * negative button or the system become Cancelled, and every other code becomes Failed.
 */
package biometric2

import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.biometric.auth.AuthPromptErrorException
import androidx.biometric.auth.AuthPromptHost
import androidx.biometric.auth.Class2BiometricAuthPrompt
import androidx.fragment.app.FragmentActivity
import biometric.BiometricResult
import biometric.BiometricTracking
import biometric.BiometricUiModel
import biometric.UiEmitter
import app.webcookie.AppLogger

public class BiometricHandlerImpl(private val activity: FragmentActivity) : UiEmitter {

    // Initialize biometric info -->
    internal val biometricManager = BiometricManager.from(activity)

    /**
     * Shows the biometric prompt and maps its outcome to a [BiometricResult]
     * @param [biometricUiModel] texts shown in the biometric prompt
     */
    override suspend fun emit(biometricUiModel: BiometricUiModel): BiometricResult {
        // A new prompt and a new host are built from the activity on every call.
        val authPrompt = activity.createAuthPrompt(biometricUiModel)
        val host = AuthPromptHost(activity)
        return try {
            // This call returns only after the user authenticates. Any prompt error arrives here
            // as AuthPromptErrorException. Coroutine cancellation is not caught, so it propagates
            // to the caller.
            BiometricAuthenticator.authenticate(authPrompt, host)
            AppLogger.logTree.info("Biometric authentication succeeded!")
            BiometricTracking.trackLiveData(BiometricTracking.TrackingEvent.BiometricSuccess, null)
            BiometricResult.Success
        } catch (e: AuthPromptErrorException) {
            val errorCode = e.errorCode
            val message = e.errorMessage
            AppLogger.logTree.error("Biometric auth error, code: $errorCode message: $message")
            val bundle = Bundle().apply {
                putString("biometric_error_code", errorCode.toString())
            }
            BiometricTracking.trackLiveData(BiometricTracking.TrackingEvent.BiometricFailed, bundle)
            // For example, pressing the cancel button gives ERROR_NEGATIVE_BUTTON and so
            // Cancelled, while a lockout code falls to the else branch and gives Failed. In both
            // cases a null message becomes an empty string.
            when (errorCode) {
                BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_NEGATIVE_BUTTON, BiometricPrompt.ERROR_CANCELED -> BiometricResult.Cancelled(
                    code = errorCode, errorMessage = message ?: ""
                )

                else -> BiometricResult.Failed(code = errorCode, humanReadableErrorMessage = message ?: "")
            }
        }
    }

    private fun FragmentActivity.createAuthPrompt(biometricUiModel: BiometricUiModel): Class2BiometricAuthPrompt {
        // Initialize biometric info -->
        val title: CharSequence = biometricUiModel.title
        // The negative button always shows the platform's standard cancel text, and pressing it
        // surfaces as ERROR_NEGATIVE_BUTTON.
        val cancelButtonText: CharSequence = getText(android.R.string.cancel)
        val description = biometricUiModel.description
        // <-- Initialize biometric info

        // Setup build of biometric prompt ui -->
        val promptBuilder: Class2BiometricAuthPrompt.Builder =
            Class2BiometricAuthPrompt.Builder(title, cancelButtonText)
        promptBuilder.setDescription(description)
        // Because confirmation is not required, a passive modality such as face can succeed
        // without an extra tap.
        promptBuilder.setConfirmationRequired(false)
        // <-- Setup build of biometric prompt ui
        return promptBuilder.build()
    }
}
