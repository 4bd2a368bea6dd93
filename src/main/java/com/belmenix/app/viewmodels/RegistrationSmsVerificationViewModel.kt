/*
 * Runs the SMS-code step of registration. It shows the sent-message text and, when debug info is
 * enabled, the generated code. It enables confirmation by code length and sends confirm or resend
 * requests through the registration model. Each request sets the inherited loading flag, runs in
 * viewModelScope and clears the flag when the result arrives. Errors go either to a snackbar or to
 * the inherited standard error handler.
 */
package com.belmenix.app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.belmenix.app.entities.domain.SmsVerificationData
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.models.interfaces.RegistrationModel
import com.belmenix.app.models.interfaces.ResourceModel
import com.belmenix.app.utils.ValidationErrorType
import com.belmenix.app.utils.showDebugInfoOrMenu
import kotlinx.coroutines.launch

class RegistrationSmsVerificationViewModel(
    private val model: RegistrationModel,
    private val resourceModel: ResourceModel,
    private val smsVerificationData: SmsVerificationData
) : SmsVerificationViewModel() {

    override val smsCode: MutableLiveData<String> = MutableLiveData()
    override val description: MutableLiveData<String> = MutableLiveData()
    override val debugDescription: MutableLiveData<String> = MutableLiveData()

    /**
     * Emits only once smsCode has a value; for example, "12345" gives false and "123456" gives
     * true, and longer input also passes.
     */
    override val enableConfirmButton = smsCode.map { it.length >= 6 }
    /**
     * True only when debug info is on and the generated code is non-null and non-empty, because
     * init sets an empty string in every other case.
     */
    override val showDebugText = debugDescription.map { it.isNotEmpty() }

    init {
        description.value = smsVerificationData.codeSentMessage
        // The generated code is only exposed when debug info is enabled
        debugDescription.value = if (showDebugInfoOrMenu()) {
            smsVerificationData.generatedCode ?: ""
        } else {
            ""
        }
    }

    override fun onConfirmSmsVerificationCode() {
        _loading.value = true

        viewModelScope.launch {
            // A null code, meaning nothing typed yet, is sent as an empty string rather than
            // skipping the request.
            val code = smsCode.value ?: ""
            val verifyCode = model.verifyRegisterSmsCode(code)
            // Loading is cleared as soon as the suspending call returns, before any error is
            // shown, whatever the result.
            _loading.value = false
            when (verifyCode) {
                is Resource.Error -> {
                    // Only the SMS_CODE validation message is shown for validation errors; messages
                    // for other fields show nothing. Other error types go to the standard handler.
                    if (verifyCode.errorType is ErrorType.InputValidation) {
                        (verifyCode.errorType as ErrorType.InputValidation).errorMessageMap[ValidationErrorType.SMS_CODE]
                            ?.let { errorMessage ->
                                showErrorSnackbar(errorMessage)
                            }
                    } else {
                        standardErrorHandler(verifyCode)
                    }
                }
                is Resource.Success -> {

                }
            }
        }
    }

    override fun onResendSmsVerificationCode() {
        // Uses the same loading pattern as confirm: set here and cleared once
        // resendRegisterSmsCode returns.
        _loading.value = true

        viewModelScope.launch {
            val resendSmsCode = model.resendRegisterSmsCode()
            _loading.value = false
            when (resendSmsCode) {
                is Resource.Error -> {
                    // Resend failures use the standard handler, as confirm's non-validation errors
                    // do.
                    standardErrorHandler(resendSmsCode)
                }
                is Resource.Success -> {

                }
            }
        }
    }
}
