/*
 * Picks the biometric implementation for a device. It returns HmsBiometricHandler when
 * HuaweiUtils.isHmsOnly reports true for the activity and GmsBiometricHandler otherwise, and logs
 * the choice. Each call builds a new handler bound to the given activity.
 */
package com.belmenix.app.utils.biometric

import androidx.fragment.app.FragmentActivity

import com.belmenix.app.utils.HuaweiUtils

import timber.log.Timber

/**
 * Factory for selecting gms or hms specific biometric handler
 */
object BiometricHandlerFactory {

    fun createBiometricHandler(activity: FragmentActivity): BiometricHandler {
        return if (HuaweiUtils.isHmsOnly(activity)) {
            Timber.d("createBiometricHandler -> HmsBiometricHandler")

            HmsBiometricHandler(activity)
        } else {
            Timber.d("createBiometricHandler -> GmsBiometricHandler")

            GmsBiometricHandler(activity)
        }
    }
}
