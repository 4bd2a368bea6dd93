/*
 * Handles the result of a biometric opt-in check, keeping the password on success or turning
 * biometric login off on failure.
 */
package com.belmenix.app.viewmodels

import androidx.lifecycle.MutableLiveData

import com.belmenix.app.models.interfaces.SessionModel

class BiometricAuthSettingsViewModel(private val sessionModel: SessionModel) : BaseViewModel() {

    val useBiometricAuth = MutableLiveData<Boolean>(sessionModel.biometricAuthEnabled)

    fun setBiometricAuthCheckResult(success: Boolean) {
        if (success) {
            sessionModel.storePasswordAfterBiometricOptIn()
        } else {
            useBiometricAuth.value = false
            sessionModel.setBiometricAuthEnabled(false)
            sessionModel.deleteBiometricLoginPassword()
        }
    }
}
