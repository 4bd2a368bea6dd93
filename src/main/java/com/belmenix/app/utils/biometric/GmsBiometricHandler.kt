/*
 * Runs biometric checks and prompts through the androidx biometric library.
 * isBiometricAuthSupported asks BiometricManager whether strong or weak biometrics can be used
 * right now. showBiometricPrompt builds a prompt bound to the activity, shows a toast for each
 * callback and passes the outcome to the caller's handler as a Boolean.
 */
package com.belmenix.app.utils.biometric

import android.content.Context
import android.widget.Toast

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.belmenix.app.R

class GmsBiometricHandler(val activity: FragmentActivity) : BiometricHandler {

    override fun isBiometricAuthSupported(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)

        // Any status other than BIOMETRIC_SUCCESS, such as missing hardware or nothing enrolled,
        // yields false.
        return when (biometricManager.canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                true
            }
            else -> false
        }
    }

    override fun showBiometricPrompt(promptResultHandler: (success: Boolean) -> Unit) {
        // The main executor runs the callbacks, and with them the toasts, on the main thread.
        val executor = ContextCompat.getMainExecutor(activity)

        val biometricPrompt =
            BiometricPrompt(activity, executor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)

                    Toast.makeText(activity, "Authentication error: $errString", Toast.LENGTH_SHORT)
                        .show()
                    promptResultHandler.invoke(false)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)

                    Toast.makeText(activity, "Authentication succeeded!", Toast.LENGTH_SHORT).show()
                    promptResultHandler.invoke(true)
                }

                // The library calls this for each rejected attempt while the prompt stays open, so
                // the handler can get false and later true from the same prompt.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()

                    Toast.makeText(activity, "Authentication failed", Toast.LENGTH_SHORT).show()
                    promptResultHandler.invoke(false)
                }
            })

        // build() rejects a missing negative button text unless device credentials are allowed,
        // and this prompt does not allow them.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.resources.getString(R.string.biometry_label_biometric_id))
            .setDescription(activity.getString(R.string.biometry_label_identify_biometry))
            .setNegativeButtonText(activity.getString(R.string.general_label_cancel))
            .setConfirmationRequired(false)
            .build()

        biometricPrompt.authenticate(promptInfo)
    }
}
