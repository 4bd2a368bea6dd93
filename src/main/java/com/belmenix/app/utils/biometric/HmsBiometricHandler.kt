/*
 * Runs biometric checks and prompts through the Huawei HMS FIDO BioAuthn API. Both methods call
 * BioAuthnManager.canAuth, and only a result of 0 counts as usable. showBiometricPrompt then wires
 * a callback that logs errors and failures and passes a Boolean to the caller's handler, and it
 * starts the prompt on the main executor.
 */
package com.belmenix.app.utils.biometric

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.huawei.hms.support.api.fido.bioauthn.BioAuthnCallback
import com.huawei.hms.support.api.fido.bioauthn.BioAuthnManager
import com.huawei.hms.support.api.fido.bioauthn.BioAuthnPrompt
import com.huawei.hms.support.api.fido.bioauthn.BioAuthnResult
import com.belmenix.app.R

import timber.log.Timber

class HmsBiometricHandler(
    val activity: FragmentActivity
) : BiometricHandler {

    override fun isBiometricAuthSupported(context: Context): Boolean {
        return when (BioAuthnManager(context).canAuth()) {
            0 -> true
            else -> false
        }
    }

    override fun showBiometricPrompt(promptResultHandler: (success: Boolean) -> Unit) {
        val bioAuthnManager = BioAuthnManager(activity)
        // The check is repeated when the prompt is requested, so a caller that skips
        // isBiometricAuthSupported still gets no prompt when canAuth returns anything but 0.
        if (bioAuthnManager.canAuth() != 0) {
            return
        }

        val bioAuthnCallback = object : BioAuthnCallback() {
            override fun onAuthError(err: Int, message: CharSequence) {
                Timber.e("onAuthError: $err - $message")

                promptResultHandler.invoke(false)
            }

            override fun onAuthSucceeded(result: BioAuthnResult) {
                promptResultHandler.invoke(true)
            }

            override fun onAuthFailed() {
                Timber.e("onAuthFailed")

                promptResultHandler.invoke(false)
            }
        }

        // The main executor runs the callback methods, so the caller's handler is invoked on the
        // main thread.
        val bioAuthnPrompt = BioAuthnPrompt(
            activity,
            ContextCompat.getMainExecutor(activity),
            bioAuthnCallback
        )

        val builder = BioAuthnPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.biometry_label_biometric_id))
            .setDescription(activity.getString(R.string.biometry_label_identify_biometry))
            .setNegativeButtonText(activity.getString(R.string.general_label_cancel))
        // Limits the prompt to biometrics, so no PIN or pattern fallback is offered.
        builder.setDeviceCredentialAllowed(false)
        val promptInfo = builder.build()

        bioAuthnPrompt.auth(promptInfo)
    }
}
