/*
 * Runs the SMS code verification screen for the profile. It shows the message and optional
 * generated code from SmsVerificationData, lets the user submit a code, and can ask for a new one.
 * Both actions set the inherited _loading flag, call ProfileModel in viewModelScope and clear the
 * flag when the call returns. Resend results go back through updateValues, which refreshes
 * description and debugDescription; missing data opens a blocking dialog whose action retries the
 * resend. A successful verification navigates back, and errors go to a snackbar or to
 * standardErrorHandler.
 */
package com.belmenix.app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.belmenix.app.R
import com.belmenix.app.entities.domain.SmsVerificationData
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.models.interfaces.ProfileModel
import com.belmenix.app.models.interfaces.ResourceModel
import com.belmenix.app.utils.ValidationErrorType
import kotlinx.coroutines.launch

class ProfileSmsVerificationViewModel(private val profileModel: ProfileModel,
                                      val resourceModel: ResourceModel,
                                      smsVerificationData: SmsVerificationData) : SmsVerificationViewModel() {

    override val smsCode: MutableLiveData<String> = MutableLiveData()
    override val description = MutableLiveData<String>()
    override val debugDescription =
        MutableLiveData<String>()
    // The confirm button is enabled once at least six characters have been entered
    override val enableConfirmButton: LiveData<Boolean> = smsCode.map { code ->
        code.length >= 6
    }
    /**
     * debugDescription is set to an empty string when no generated code is present, so this hides
     * the debug text.
     */
    override val showDebugText = debugDescription.map { it.isNotEmpty() }

    init {
        updateValues(smsVerificationData)
    }

    private fun updateValues(smsVerificationData: SmsVerificationData?) {
        if (smsVerificationData != null) {
            description.value = smsVerificationData.codeSentMessage
            debugDescription.value = smsVerificationData.generatedCode ?: ""
        } else {
            // A null from a resend response also lands here, so the dialog's action starts another
            // resend.
            showBlockingErrorDialogFragment {
                onResendSmsVerificationCode()
            }
        }
    }

    override fun onConfirmSmsVerificationCode() {
        performFrameWorkInteraction { it.hideSoftInput() }
        _loading.value = true
        viewModelScope.launch {
            // If nothing has been entered, an empty string is sent and the model decides the
            // error.
            val resource = profileModel.verifyProfileSmsCode(smsCode.value ?: "")
            // The flag is cleared before branching, so both success and error paths stop the
            // loading state.
            _loading.value = false
            when (resource) {
                is Resource.Success -> {
                    performFrameWorkInteraction { it.navigateBackWithResult(1, emptyMap()) }
                }
                is Resource.Error -> {
                    if (resource.errorType is ErrorType.InputValidation) {
                        // Only the message for the SMS_CODE field is used. If it is missing, the
                        // generic code-format string is shown.
                        val smsValidationError = resource.errorType.errorMessageMap[ValidationErrorType.SMS_CODE]
                        performFrameWorkInteraction {
                            it.showErrorSnackbar(
                                smsValidationError ?: resourceModel.getString(R.string.sms_verification_error_code_regex)
                            )
                        }
                    } else {
                        standardErrorHandler(resource)
                    }
                }
            }
        }
    }

    override fun onResendSmsVerificationCode() {
        _loading.value = true
        viewModelScope.launch {
            val resource = profileModel.resendProfileSmsCode()
            _loading.value = false
            when (resource) {
                is Resource.Success -> {
                    // The else branch catches a null flag.
                    when (resource.data.hasValidationErrors) {
                        true -> {
                            // Only the first error is shown. A null or empty list shows nothing
                            // and leaves the displayed values unchanged.
                            if (!resource.data.errors.isNullOrEmpty()) {
                                resource.data.errors.firstOrNull()?.let { error ->
                                    showErrorSnackbar(error.errorMessage)
                                }
                            }
                        }
                        false -> {
                            updateValues(resource.data.smsVerificationData)
                        }
                        else -> {
                            showErrorSnackbar(R.string.general_error_label_desc)
                        }
                    }
                }
                is Resource.Error -> {
                    standardErrorHandler(resource)
                }
            }
        }
    }
}
