/*
 * Contract for checking biometric support and running one prompt that reports a yes/no result.
 */
package com.belmenix.app.utils.biometric

import android.content.Context

interface BiometricHandler {

    fun isBiometricAuthSupported(context: Context): Boolean
    fun showBiometricPrompt(promptResultHandler: (success: Boolean) -> Unit)
}
