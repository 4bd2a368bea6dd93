/*
 * Sets the contract for an SMS code screen: code and description fields, flags for debug text and
 * the confirm button, and confirm and resend actions.
 */
package com.belmenix.app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class SmsVerificationViewModel : BaseViewModel() {

    abstract val smsCode: MutableLiveData<String>
    abstract val description: MutableLiveData<String>
    abstract val debugDescription: MutableLiveData<String>
    abstract val showDebugText: LiveData<Boolean>
    abstract val enableConfirmButton: LiveData<Boolean>
    abstract fun onConfirmSmsVerificationCode()
    abstract fun onResendSmsVerificationCode()
}
